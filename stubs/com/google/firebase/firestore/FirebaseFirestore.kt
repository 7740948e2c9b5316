// Stand-in for the document store instance: b the context, c the database id, d the persistence key.
package com.google.firebase.firestore

class FirebaseFirestore(@JvmField val b: android.content.Context, @JvmField val c: String, @JvmField val d: String)
