/*
 * Serializable chapter entry: nullable title and postTime, Double chapter number.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable class ChapterInfo(val title: String?, val chapter: Double, val postTime: String?)
