/*
 * Serializer singleton that turns a three-field JSON object into a WManga and back: a long postId,
 * a string title and a string imageUrl. The static block builds the descriptor that every read and
 * write passes along. deserialize and serialize forward to readManga and writeManga. Reading fills
 * locals either by position or through an index loop, marks each field received in a bitmask, then
 * builds the WManga from the mask and values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WMangaSerializer implements GeneratedSerializer {
    /**
     * INSTANCE feeds the descriptor in the static block, so it must be declared above that block
     * for source-order initialisation.
     */
    public static final WMangaSerializer INSTANCE = new WMangaSerializer();
    private static final SerialDescriptor descriptor;

    private WMangaSerializer() {
    }

    static {
        // The count 3 must equal the three addElement calls. postId, title and imageUrl take
        // indices 0, 1 and 2, the cases matched in readManga.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ar.waveteamy.WaveTeamy.WManga", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("postId", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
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

    public final WManga readManga(Decoder decoder) {
        String title = null;
        String imageUrl = null;
        // postId starts at 0 and the strings start at null. These are the values the constructor
        // receives for any field the input leaves out.
        long postId = 0L;
        int seen = 0;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Positional mode reads all three fields in order and sets every bit: 1 plus 2 plus 4
        // gives 7.
        if (beginStructure.decodeSequentially()) {
            postId = beginStructure.decodeLongElement(descriptor, 0);
            title = beginStructure.decodeStringElement(descriptor, 1);
            imageUrl = beginStructure.decodeStringElement(descriptor, 2);
            seen = 7;
        } else {
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        postId = beginStructure.decodeLongElement(descriptor, 0);
                        // Each field owns one bit: postId 1, title 2, imageUrl 4.
                        seen |= 1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        imageUrl = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indices above 2 do not exist in the descriptor.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure closes the object once reading ends. For input holding only postId and
        // title, seen is 3 and imageUrl is null.
        beginStructure.endStructure(descriptor);
        return new WManga(seen, postId, title, imageUrl, null);
    }

    public final void writeManga(Encoder encoder, WManga value) {
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        WManga.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeManga(encoder, (WManga) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: long for postId, then string for title and
        // string for imageUrl.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return readManga(decoder);
    }
}
