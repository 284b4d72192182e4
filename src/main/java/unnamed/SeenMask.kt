package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Throws MissingFieldException naming the required fields whose bits in goldenMask are not set in seen.
 */
@OptIn(InternalSerializationApi::class)
internal fun checkSeen(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
    // With goldenMask 7 and seen 5, 5 and 7 gives 5, not 7, so the field of bit 1 is named.
    if (seen and goldenMask != goldenMask) throwMissingFieldException(seen, goldenMask, descriptor)
}
