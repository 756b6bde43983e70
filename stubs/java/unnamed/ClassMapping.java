package unnamed;

/** Stands in for kotlin.jvm.JvmClassMappingKt and ClassReference's Java-to-Kotlin name tables, handing on to kotlin-stdlib. */
public final class ClassMapping {
    private ClassMapping() {
    }

    /** The boxed class of a primitive, else the class itself. */
    public static Class javaObjectType(ClassReference reference) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(reference.jClass));
    }

    /** The Kotlin name of a mapped Java class ("java.lang.String" is "kotlin.String"), or null. */
    public static String kotlinQualifiedName(String javaName) {
        Class c = classOf(javaName);
        String name = c != null ? new kotlin.jvm.internal.ClassReference(c).getQualifiedName() : null;
        return name != null && !name.equals(c.getCanonicalName()) ? name : null;
    }

    /** The Kotlin simple name of a mapped Java class ("int" is "Int"), or null. */
    public static String kotlinSimpleName(String javaName) {
        Class c = classOf(javaName);
        String name = c != null ? new kotlin.jvm.internal.ClassReference(c).getSimpleName() : null;
        return name != null && kotlinQualifiedName(javaName) != null ? name : null;
    }

    private static Class classOf(String name) {
        switch (name) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            default:
                try {
                    return Class.forName(name, false, ClassMapping.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return null;
                }
        }
    }
}
