/*
 * Holds a retry count, two Durations and an action function.
 */
package unnamed

import kotlin.time.Duration

class RetryPolicy(
    val retryCount: Int,
    val startTime: Duration,
    val endTime: Duration,
    val action: (Any) -> Any,
)
