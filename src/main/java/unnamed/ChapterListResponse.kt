/*
 * Holds a chapter list and a success flag; Serializer forwards every call to WChaptersSerializer,
 * while the companion write encodes the list as element 0 and the flag as element 1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * In the four-argument constructor checkSeen runs before the !!, so a null chapters list throws
 * NullPointerException only once checkSeen has returned.
 */
@Serializable(with = ChapterListResponse.Serializer::class) class ChapterListResponse(val chapters: List<ChapterInfo>, val success: Boolean) {
    /** WChaptersSerializer's constructor: seen has bit 0 for chapters and bit 1 for success. */
    constructor(seen: Int, chapters: List<ChapterInfo>?, success: Boolean, marker: Any?) :
        this(chapters.also { checkSeen(seen, 3, WChaptersSerializer.INSTANCE.descriptor) }!!, success)

    /** Hands every call on to the hand-written WChaptersSerializer. */
    @Suppress("UNCHECKED_CAST")
    object Serializer : KSerializer<ChapterListResponse> by WChaptersSerializer.INSTANCE as KSerializer<ChapterListResponse>

    companion object {
        // Lazy: the ChapterInfo list serializer is created on its first value read.
        @JvmStatic val childSerializers = arrayOf(lazy { ListSerializer(ChapterInfo.serializer()) })

        @JvmStatic fun write(value: ChapterListResponse, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.chapters)
            output.encodeBooleanElement(descriptor, 1, value.success)
        }
    }
}
