/*
 * Serializer singleton that turns a JSON object into a ChapterPage and back, with a list under
 * "chapters" and a boolean under "isLastPage". The static block builds the shared descriptor.
 * deserialize and serialize forward to readLatestManga and writeLatestManga. Reading uses either
 * positional access or an index loop, and sets one bit per field received. That bitmask, together
 * with the decoded values, goes to the ChapterPage constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WLatestMangaSerializer implements GeneratedSerializer {
    /**
     * The static block below passes INSTANCE into the descriptor, so this declaration must stay
     * above it.
     */
    public static final WLatestMangaSerializer INSTANCE = new WLatestMangaSerializer();
    private static final SerialDescriptor descriptor;

    private WLatestMangaSerializer() {
    }

    static {
        // The count 2 matches the two addElement calls. chapters is index 0 and isLastPage is
        // index 1, the values the read switch tests.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ar.waveteamy.WaveTeamy.WLatestManga", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("chapters", false);
        pluginGeneratedSerialDescriptor.addElement("isLastPage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final ChapterPage readLatestManga(Decoder decoder) {
        List chapters = null;
        boolean isLastPage = false;
        int seen = 0;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Entry 0 of ChapterPage's lazy child serializers decodes the chapters list and matches
        // childSerializers() below.
        Lazy[] childSerializers = ChapterPage.getChildSerializers();
        // Positional mode reads both fields in declared order and sets both bits: 1 plus 2 gives
        // 3.
        if (beginStructure.decodeSequentially()) {
            chapters = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            isLastPage = beginStructure.decodeBooleanElement(descriptor, 1);
            seen = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The chapters decoded so far are passed back as the previous value, so a
                        // repeated key reaches the decoder with the earlier list.
                        chapters = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), chapters);
                        seen |= 1;
                        break;
                    case 1:
                        isLastPage = beginStructure.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Indices above 1 have no field in the descriptor.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure closes the object after reading. If only isLastPage arrived, seen is 2 here
        // and chapters is still null.
        beginStructure.endStructure(descriptor);
        return new ChapterPage(seen, chapters, isLastPage, null);
    }

    public final void writeLatestManga(Encoder encoder, ChapterPage value) {
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ChapterPage.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeLatestManga(encoder, (ChapterPage) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Serializers are listed in descriptor order: the chapters list serializer first, then the
        // boolean serializer for isLastPage.
        return new KSerializer[]{ChapterPage.getChildSerializers()[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return readLatestManga(decoder);
    }
}
