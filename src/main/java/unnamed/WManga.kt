package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * A manga card, as listed on the latest-updates page; postId, title and imageUrl are all required.
 */
@Serializable(with = WManga.Serializer::class) class WManga(val postId: Long, val title: String, val imageUrl: String) {
    /** WMangaSerializer's constructor: seen has bit 0 for postId, 1 for title and 2 for imageUrl. */
    constructor(seen: Int, postId: Long, title: String?, imageUrl: String?, marker: Any?) :
        this(postId.also { checkSeen(seen, 7, WMangaSerializer.INSTANCE.descriptor) }, title!!, imageUrl!!)

    /** Hands every call on to the hand-written WMangaSerializer. */
    @Suppress("UNCHECKED_CAST")
    object Serializer : KSerializer<WManga> by WMangaSerializer.INSTANCE as KSerializer<WManga>

    companion object {
        // Writes all three fields every time; element indices 0, 1 and 2 match the seen bits in
        // the secondary constructor.
        @JvmStatic fun write(value: WManga, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // A Long, as postIds such as 1234567890123 exceed the Int range.
            output.encodeLongElement(descriptor, 0, value.postId)
            output.encodeStringElement(descriptor, 1, value.title)
            output.encodeStringElement(descriptor, 2, value.imageUrl)
        }
    }
}
