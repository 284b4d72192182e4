/*
 * Serializable manga details; name, cover and genre must be non-null, other fields may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MangaDetails(
    val name: String,
    val cover: String,
    val story: String?,
    val status: Int?,
    val type: String?,
    val genre: List<String>,
    val artist: String?,
    val author: String?,
)
