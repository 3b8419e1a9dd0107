// Stand-in for the snap-time-picker library (not served by the registry here): a time of day.
package com.akexorcist.snaptimepicker

data class TimeValue(val hour: Int, val minute: Int)
