// Does the host's part: opens a Hibernate session on an in-memory H2 database and, for each
// template type, asks the Factory for the params and the template data, then generates it.
package z9.platform.suprema

import org.hibernate.Session
import org.hibernate.cfg.Configuration
import z9.db.importexport.demodata.DevCreationTemplateDataResult
import z9.om.Account
import z9.om.Node
import z9.om.api.DevCreationTemplateType
import z9.om.dev.Dev

fun openSession(): Session =
    Configuration().setProperty("hibernate.connection.url", "jdbc:h2:mem:example").buildSessionFactory().openSession()

fun generate(session: Session, type: DevCreationTemplateType): DevCreationTemplateDataResult {
    val factory = DevCreationTemplateData_SUPREMA.Factory()
    val params = factory.createDevCreationTemplateParams(type)
    val data = factory.createTemplateData(1L, "en", params, emptyList())
    return data.generateData(session, Node(), Dev(), Account(1L))
}

fun main() {
    openSession().use { session ->
        for (type in DevCreationTemplateType.values()) {
            val line = try {
                generate(session, type).objects.toString()
            } catch (e: Exception) {
                e.toString()
            }
            println("$type: $line")
        }
    }
}
