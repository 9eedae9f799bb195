// Stand-in for the host's database facade. It holds no records: the lookups find nothing, the
// fallback zone comes back, and a name is left as it is.
package z9.db

import org.hibernate.Session
import z9.om.cred.CredTemplate
import z9.om.dev.Dev

object DbFacade {
    fun findCredTemplateByTag(session: Session, tag: String): CredTemplate? = null

    fun findCredTemplateByTagAndAccount(session: Session, tag: String, accountUnid: Long): CredTemplate? = null

    fun getTimeZone(dev: Dev, fallbackZoneId: String) = fallbackZoneId
}

object UniqueNameHelper {
    fun ensureNameUnique_Dev(dev: Dev, session: Session) {}
}
