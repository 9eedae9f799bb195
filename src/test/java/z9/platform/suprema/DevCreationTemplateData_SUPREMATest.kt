/*
 * Checks the Suprema template factory and its template data through the example's openSession and
 * generate helpers. One test stays at the factory; two run generateData for one type each and
 * check the exception it ends in.
 */
package z9.platform.suprema

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import z9.om.api.DevCreationTemplateType

class DevCreationTemplateData_SUPREMATest {
    /**
     * Lazy, so the factory-only test never opens an H2 session.
     */
    private val session by lazy { openSession() }

    @Test
    fun factoryCreatesTemplateDataForTheAskedType() {
        val factory = DevCreationTemplateData_SUPREMA.Factory()
        val params = factory.createDevCreationTemplateParams(DevCreationTemplateType.IO_CONTROLLER_SP_CORE)
        val data = factory.createTemplateData(1L, "en", params, emptyList())
        assertTrue(data is DevCreationTemplateData_SUPREMA)
        assertEquals(DevCreationTemplateType.IO_CONTROLLER_SP_CORE, data.devCreationTemplateParams.getType())
    }

    @Test
    fun gsdkIntegrationStopsAtTheLicenceCheck() {
        val e = assertFailsWith<IllegalStateException> {
            generate(session, DevCreationTemplateType.IO_CONTROLLER_SUPREMA_GSDK_INTEGRATION)
        }
        // LicenseFacade builds this text from the platform enum, so a match means generation
        // reached the licence check for SUPREMA.
        assertEquals("No licence for dev platform SUPREMA", e.message)
    }

    @Test
    fun otherTypeIsRejectedByName() {
        val e = assertFailsWith<IllegalArgumentException> { generate(session, DevCreationTemplateType.IO_CONTROLLER_SP_CORE) }
        assertTrue(e.message!!.endsWith("IO_CONTROLLER_SP_CORE"))
    }
}
