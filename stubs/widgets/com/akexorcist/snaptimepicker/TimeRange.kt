// Stand-in for the snap-time-picker library (not served by the registry here): an inclusive range of times.
package com.akexorcist.snaptimepicker

data class TimeRange(val start: TimeValue, val end: TimeValue)
