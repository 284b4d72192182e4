/*
 * Carries one page of WManga entries and an isLastPage flag; Serializer forwards every call to
 * WLatestMangaSerializer, and the companion write emits the entries as element 0, then the flag as
 * element 1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The secondary constructor calls checkSeen before !!, so null chapters fail only after that check
 * returns.
 */
@Serializable(with = ChapterPage.Serializer::class) class ChapterPage(val chapters: List<WManga>, val isLastPage: Boolean) {
    /** WLatestMangaSerializer's constructor: seen has bit 0 for chapters and bit 1 for isLastPage. */
    constructor(seen: Int, chapters: List<WManga>?, isLastPage: Boolean, marker: Any?) :
        this(chapters.also { checkSeen(seen, 3, WLatestMangaSerializer.INSTANCE.descriptor) }!!, isLastPage)

    /** Hands every call on to the hand-written WLatestMangaSerializer. */
    @Suppress("UNCHECKED_CAST")
    object Serializer : KSerializer<ChapterPage> by WLatestMangaSerializer.INSTANCE as KSerializer<ChapterPage>

    companion object {
        // Created lazily on first value read; write uses it for the element 0 list.
        @JvmStatic val childSerializers = arrayOf(lazy { ListSerializer(WManga.serializer()) })

        @JvmStatic fun write(value: ChapterPage, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.chapters)
            output.encodeBooleanElement(descriptor, 1, value.isLastPage)
        }
    }
}
