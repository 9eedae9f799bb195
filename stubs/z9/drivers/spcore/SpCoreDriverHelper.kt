// Stand-in for the host's driver helper: maps a zone id to Joda-Time's canonical id.
package z9.drivers.spcore

import org.joda.time.DateTimeZone

object SpCoreDriverHelper {
    fun mapTimeZoneIdToControllerPreferred(zoneId: String): String = DateTimeZone.forID(zoneId).id
}
