/*
 * Builds the objects to save when a Suprema G-SDK integration controller is created from a
 * template. The nested Factory makes the template parameters and instances, and generateData
 * accepts only the integration-controller template type. For that type, the license is checked
 * first. A Suprema face biometric CredTemplate is then added only when no matching one already
 * exists. A configured Controller follows, and both go into one ordered result list.
 */
package z9.platform.suprema

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.hibernate.Session
import org.joda.time.DateTimeZone
import z9.db.DbFacade
import z9.db.UniqueNameHelper
import z9.db.commondata.CommonCredTemplates
import z9.db.importexport.demodata.DevCreationTemplateData
import z9.db.importexport.demodata.DevCreationTemplateDataFactory
import z9.db.importexport.demodata.DevCreationTemplateDataResult
import z9.drivers.spcore.SpCoreDriverHelper
import z9.license.LicenseFacade
import z9.obfuscation.NoObfuscate
import z9.obfuscation.NoObfuscateReason
import z9.om.Account
import z9.om.Node
import z9.om.api.DevCreationTemplateParams
import z9.om.api.DevCreationTemplateType
import z9.om.cred.CredTemplate
import z9.om.cred.bio.BioFormat
import z9.om.cred.datalayout.DataLayout
import z9.om.dev.Dev
import z9.om.dev.DevMod
import z9.om.dev.DevPlatform
import z9.om.dev.DevSubType
import z9.om.dev.DevUse
import z9.om.dev.types.Controller
import z9.presentation.StringFormatter

@NoObfuscate(reason = NoObfuscateReason.EXTERNAL)
class DevCreationTemplateData_SUPREMA : DevCreationTemplateData {
    /**
     * Hands its arguments straight through: the params carry only the requested type, and the
     * template data keeps the node, language, params and data layouts it was given.
     */
    class Factory : DevCreationTemplateDataFactory {
        override fun createDevCreationTemplateParams(type: DevCreationTemplateType): DevCreationTemplateParams {
            return DevCreationTemplateParams(type)
        }

        override fun createTemplateData(
            nodeId: Long,
            language: String,
            devCreationTemplateParams: DevCreationTemplateParams,
            dataLayouts: List<DataLayout>
        ): DevCreationTemplateData {
            return DevCreationTemplateData_SUPREMA(
                nodeId,
                language,
                devCreationTemplateParams,
                dataLayouts
            )
        }
    }

    companion object {
        private val logger: Logger = LogManager.getLogger(DevCreationTemplateData_SUPREMA::class.java)
    }

    private val dataLayouts: List<DataLayout>

    constructor(
        nodeId: Long?,
        language: String?,
        devCreationTemplateParams: DevCreationTemplateParams,
        dataLayouts: List<DataLayout>
    ) : super(nodeId, language, devCreationTemplateParams) {
        this.dataLayouts = dataLayouts
    }

    @Throws(Exception::class)
    override fun generateData(session: Session, node: Node, parentDev: Dev, account: Account?): DevCreationTemplateDataResult {
        // Only one template type is handled; any other type fails with an exception instead of
        // giving an empty result.
        if (devCreationTemplateParams.getType() === DevCreationTemplateType.IO_CONTROLLER_SUPREMA_GSDK_INTEGRATION) {
            return generateData_Controller(session, node, parentDev, account)
        } else {
            throw IllegalArgumentException("Unknown/unsupported DevCreationTemplateType: " + devCreationTemplateParams.getType())
        }
    }

    @Throws(Exception::class)
    private fun generateData_Controller(session: Session, node: Node, parentDev: Dev, account: Account?): DevCreationTemplateDataResult {
        // Runs before anything is built, so a failed license check for this account stops
        // generation before any objects are made.
        LicenseFacade.verifyDevPlatform(DevPlatform.SUPREMA, account)
        val stringFormatter = StringFormatter.INSTANCE(language)
        val result = ArrayList<Any>()
        // CredTemplate for biometric
        run {
            // Null means the tagged template was already found, so the result then holds only the
            // controller.
            val bioCredTemplate = missingBioCredTemplate(session, account)
            if (bioCredTemplate != null) {
                result.add(bioCredTemplate)
            }
        }
        // controller
        run {
            val cParent = Controller()
            cParent.getDevConfig().devCreationTemplateType = devCreationTemplateParams.getType()
            // Caller-supplied values are applied first; the null checks below fill in only what
            // the params left unset, so name, port, time zone and daylight-savings settings from
            // the params are kept.
            devCreationTemplateParams.applyTo(cParent, session)
            cParent.isEnabled = true
            cParent.devMod = DevMod.IO_CONTROLLER_SUPREMA_GSDK_INTEGRATION
            // The default name comes from the localized text for the dev mod, using the requested
            // language.
            if (cParent.name == null) cParent.name = stringFormatter.devModToStr(cParent.devMod)
            cParent.devSubType = cParent.devMod.getDevSubType()
            cParent.getControllerConfig().devCreationTemplateType = devCreationTemplateParams.getType()
            cParent.devUse = DevUse.IO_CONTROLLER_SECONDARY
            cParent.devSubType = DevSubType.IO_CONTROLLER_INTEGRATION
            cParent.setPhysicalParent(parentDev)
            cParent.setNode(node)
            cParent.setAccount(account)
            // With no port given, 4000 is used.
            if (cParent.port == null) cParent.port = 4000
            // The time zone is read through DbFacade for this controller, with the server's
            // default zone id as the fallback. It is then mapped to the form the controller
            // prefers.
            if (cParent.timeZone == null) cParent.timeZone =
                SpCoreDriverHelper.mapTimeZoneIdToControllerPreferred(DbFacade.getTimeZone(cParent, DateTimeZone.getDefault().id))
            if (cParent.ignoreDaylightSavings == null) cParent.ignoreDaylightSavings = false
            cParent.getControllerConfig().setLanguage(language)
            cParent.getControllerConfig().devInitiatesConnection = false

            // Runs after the name is final, so a default or supplied name that clashes is made
            // unique within the session before the controller is added.
            UniqueNameHelper.ensureNameUnique_Dev(cParent, session)
            result.add(cParent)
        }
        return DevCreationTemplateDataResult(result)
    }

    private fun missingBioCredTemplate(session: Session, account: Account?): CredTemplate? {
        val ct_tag = "BIO_" + BioFormat.FACE_SUPREMA
        // Without an account, the lookup is by tag alone; with one, it is narrowed to that
        // account's unid.
        val ct_common =
            if (account == null) DbFacade.findCredTemplateByTag(session, ct_tag)
            else DbFacade.findCredTemplateByTagAndAccount(session, ct_tag, account.getUnid())
        if (ct_common != null) {
            // our CredTemplate already exists, so no need to create it again
            return null
        }
        logger.info("Creating CredTemplate " + ct_tag + " for Suprema, existing not found")
        // The new template pairs the Suprema face format with the JPEG face format and is returned
        // unsaved for the caller to persist.
        return CommonCredTemplates.BIO(BioFormat.FACE_SUPREMA, BioFormat.FACE_JPEG)
    }
}
