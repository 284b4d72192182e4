/*
 * Serializable wrapper holding a list of image strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable class PageImages(val images: List<String>)
