// Stand-in for the framed parcel field reader; same layout as the SafeParcel reader.
package parcelio

typealias FieldReader = safeparcel.ParcelReader
