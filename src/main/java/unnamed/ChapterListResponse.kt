package unnamed

import kotlinx.serialization.Serializable

/**
 * Chapters decode even when success is false; the flag is only carried, not checked here.
 */
@Serializable class ChapterListResponse(val chapters: List<ChapterInfo>, val success: Boolean)
