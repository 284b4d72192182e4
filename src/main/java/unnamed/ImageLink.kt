package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper around a single required url string.
 */
@Serializable class ImageLink(val url: String)
