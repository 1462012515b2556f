package app.media.scrape

import kotlin.time.Duration
import kotlin.time.DurationUnit

// kotlin.time.Duration is an inline class: Java sees it as a long and cannot call its members (their JVM
// names are mangled), so DashParser reaches Duration.parse and Duration.toLong through these two.
@JvmName("parse")
fun parseDuration(value: String): Duration = Duration.parse(value)

@JvmName("toLong")
fun durationToLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
