// Stand-in for the enum serializer factory; hands on to the serialization library's marked-enum serializer.
package serialization;

public final class EnumSerializers {
    public static <T extends Enum<T>> kotlinx.serialization.KSerializer<T> create(String name, T[] values, String[] names, java.lang.annotation.Annotation[][] annotations) {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(name, values, names, annotations);
    }
}
