package unnamed

import kotlinx.serialization.Serializable

/**
 * isLastPage marks the final page of a paged chapter list.
 */
@Serializable class ChapterPage(val chapters: List<ChapterListItem>, val isLastPage: Boolean)
