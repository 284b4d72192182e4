package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Serializable wrapper around a single required url string.
 */
@Serializable(with = ImageLink.Serializer::class) class ImageLink(val url: String) {
    /** WImagePayloadSerializer's constructor: seen has bit 0 for the url, read from "p". */
    constructor(seen: Int, url: String?, marker: Any?) :
        this(url.also { checkSeen(seen, 1, WImagePayloadSerializer.INSTANCE.descriptor) }!!)

    /** Hands every call on to the hand-written WImagePayloadSerializer. */
    @Suppress("UNCHECKED_CAST")
    object Serializer : KSerializer<ImageLink> by WImagePayloadSerializer.INSTANCE as KSerializer<ImageLink>

    companion object {
        @JvmStatic fun write(value: ImageLink, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.url)
        }
    }
}
