// Stand-in for a batch of document mutations and one mutation's key.
package mutation

class MutationEntry(@JvmField val key: model.DocKey)

class MutationGroup(@JvmField val batchId: Int, @JvmField val mutations: List<MutationEntry>)
