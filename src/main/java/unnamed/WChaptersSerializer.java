/*
 * Serializer singleton that turns a two-field JSON object into a ChapterListResponse and back,
 * with a chapter list under "chapters" and a boolean under "success". The static block builds the
 * one descriptor that every read and write hands to the decoder or encoder. deserialize and
 * serialize forward to readChapters and writeChapters. Reading either takes the fields by position
 * or loops over whatever indices the decoder reports, recording each arrival in a bitmask that
 * goes to the constructor.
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

public final class WChaptersSerializer implements GeneratedSerializer {
    /**
     * The static block passes INSTANCE into the descriptor, so INSTANCE has to be declared above
     * that block. Static initialisers run in source order, so moving it below would pass null.
     */
    public static final WChaptersSerializer INSTANCE = new WChaptersSerializer();
    private static final SerialDescriptor descriptor;

    private WChaptersSerializer() {
    }

    static {
        // The count 2 must equal the number of addElement calls. chapters gets index 0 and success
        // gets index 1, which are the indices the read switch matches. The false flag marks
        // neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ar.waveteamy.WaveTeamy.WChapters", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("chapters", false);
        pluginGeneratedSerialDescriptor.addElement("success", false);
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

    public final ChapterListResponse readChapters(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Index 0 of ChapterListResponse's lazily built child serializers is the list serializer
        // for chapters. childSerializers() returns the same one.
        Lazy[] childSerializers = ChapterListResponse.getChildSerializers();
        List chapters = null;
        boolean success = false;
        int seen = 0;
        // In sequential mode both fields are read by position with no index lookups. Both are then
        // marked present: bit 1 for chapters plus bit 2 for success gives 3.
        if (beginStructure.decodeSequentially()) {
            chapters = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            success = beginStructure.decodeBooleanElement(descriptor, 1);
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
                        // The chapters read so far are passed as the previous value, so a repeated
                        // key hands the decoder the earlier list.
                        chapters = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), chapters);
                        seen |= 1;
                        break;
                    case 1:
                        success = beginStructure.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Only indices 0 and 1 exist in the descriptor, so any other index is
                        // rejected here.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure closes the object after all reads. If the input held only chapters, seen is
        // 1 at this point and success keeps its default of false.
        beginStructure.endStructure(descriptor);
        return new ChapterListResponse(seen, chapters, success, null);
    }

    public final void writeChapters(Encoder encoder, ChapterListResponse value) {
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ChapterListResponse.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeChapters(encoder, (ChapterListResponse) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor indices: the list serializer for chapters, then the
        // boolean serializer for success.
        return new KSerializer[]{ChapterListResponse.getChildSerializers()[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return readChapters(decoder);
    }
}
