// Stand-in for the host's credential template.
package z9.om.cred

class CredTemplate(val tag: String)
