// Stand-in for the host's object model: accounts and nodes.
package z9.om

class Account(private val unid: Long) {
    fun getUnid() = unid
}

class Node
