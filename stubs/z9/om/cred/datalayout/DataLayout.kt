// Stand-in for the host's credential data layout.
package z9.om.cred.datalayout

class DataLayout
