/*
 * Serializer singleton that turns a JSON object with one string field, "p", into an ImageLink and
 * back. The static block builds a one-element descriptor shared by reads and writes. deserialize
 * and serialize forward to readImagePayload and writeImagePayload. Writing leaves the field
 * encoding to ImageLink.write, called between beginStructure and endStructure on the same encoder.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WImagePayloadSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, which passes it to the descriptor. Source order
     * makes it non-null there.
     */
    public static final WImagePayloadSerializer INSTANCE = new WImagePayloadSerializer();
    private static final SerialDescriptor descriptor;

    private WImagePayloadSerializer() {
    }

    static {
        // The count 1 matches the single addElement call. "p" takes index 0, the only index the
        // read switch accepts.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ar.waveteamy.WaveTeamy.WImagePayload", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("p", false);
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

    public final ImageLink readImagePayload(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String url = null;
        int seen = 0;
        // In sequential mode the one string is read by position. seen 1 is the single bit that
        // stands for p.
        if (beginStructure.decodeSequentially()) {
            url = beginStructure.decodeStringElement(descriptor, 0);
            seen = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        url = beginStructure.decodeStringElement(descriptor, 0);
                        // A repeated p key overwrites url, and the mask stays 1.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 has no element in the descriptor.
                        throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // If p never arrived, url is still null and seen is 0 when they reach the constructor.
        return new ImageLink(seen, url, null);
    }

    public final void writeImagePayload(Encoder encoder, ImageLink value) {
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ImageLink.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeImagePayload(encoder, (ImageLink) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The single string serializer lines up with descriptor index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return readImagePayload(decoder);
    }
}
