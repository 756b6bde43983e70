/*
 * Describes a Java class in Kotlin terms without Kotlin reflection. Qualified and simple names are
 * looked up through ClassMapping first and fall back to the Java names. A primitive array is named
 * by appending "Array" to its component's mapped name. A static table maps Function0 to Function22
 * to their arity. Equality and hashing both go through ClassMapping.javaObjectType, so two
 * references are equal when that call gives equal results.
 */
package unnamed;

import kotlin.Pair;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ClassReference implements ClassDescriptor {

    /**
     * Maps each function interface to its arity, which is its position in the list: Function0 to 0,
     * Function1 to 1, Function22 to 22.
     */
    public static final Map kotlinTypeIndexes;

    public final Class jClass;

    static {
        // Function interfaces mapped to their arity
        Iterable iterable = CollectionsKt.listOf(new Class[]{Function0.class, Function1.class, Function2.class,
                Function3.class, kotlin.jvm.functions.Function4.class, kotlin.jvm.functions.Function5.class, kotlin.jvm.functions.Function6.class, kotlin.jvm.functions.Function7.class, kotlin.jvm.functions.Function8.class,
                kotlin.jvm.functions.Function9.class, kotlin.jvm.functions.Function10.class, kotlin.jvm.functions.Function11.class, kotlin.jvm.functions.Function12.class, kotlin.jvm.functions.Function13.class,
                kotlin.jvm.functions.Function14.class, kotlin.jvm.functions.Function15.class, kotlin.jvm.functions.Function16.class, kotlin.jvm.functions.Function17.class, kotlin.jvm.functions.Function18.class,
                kotlin.jvm.functions.Function19.class, kotlin.jvm.functions.Function20.class, kotlin.jvm.functions.Function21.class, kotlin.jvm.functions.Function22.class});
        // collectionSizeOrDefault returns the list's size, 23, so the list is allocated at its
        // final capacity.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object o : iterable) {
            int next = index + 1;
            // The index goes negative only if the int counter wraps past Integer.MAX_VALUE. In
            // that case throwIndexOverflow raises instead of pairing a class with a negative
            // arity.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Class type = (Class) o;
            Integer arity = index;
            // Each pair is the interface and its list position; for example, Function2 sits at
            // index 2 and becomes the entry Function2 to 2.
            list.add(new Pair(type, arity));
            index = next;
        }
        kotlinTypeIndexes = MapsKt.toMap(list);
    }

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    public final String getQualifiedName() {
        Class clazz = this.jClass;
        String name = null;
        // Anonymous and local classes get no qualified name, so null is returned before any
        // mapping is tried.
        if (clazz.isAnonymousClass() || clazz.isLocalClass()) {
            return null;
        }
        // For arrays, only a primitive component whose name ClassMapping maps gets a specific
        // name, made by appending "Array" to the mapped name. Object arrays and unmapped
        // primitives fall back to "kotlin.Array".
        if (clazz.isArray()) {
            Class componentType = clazz.getComponentType();
            if (componentType.isPrimitive()) {
                String mapped = ClassMapping.kotlinQualifiedName(componentType.getName());
                if (mapped != null) {
                    name = mapped.concat("Array");
                }
            }
            if (name == null) {
                return "kotlin.Array";
            }
            return name;
        }
        // For a non-array class, the mapped Kotlin name wins when one exists; otherwise the Java
        // canonical name is returned.
        String mapped = ClassMapping.kotlinQualifiedName(clazz.getName());
        if (mapped == null) {
            return clazz.getCanonicalName();
        }
        return mapped;
    }

    public final String getSimpleName() {
        Class clazz = this.jClass;
        String name = null;
        if (clazz.isAnonymousClass()) {
            return null;
        }
        // For a local class, the Java simple name is cut after the enclosing method's or
        // constructor's name plus "$", and left whole when that text is absent. For example,
        // "run$Helper" inside method run gives "Helper". With neither enclosing member, the name
        // is cut after its first '$'.
        if (clazz.isLocalClass()) {
            String simpleName = clazz.getSimpleName();
            Method enclosingMethod = clazz.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor enclosingConstructor = clazz.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            int i = StringsKt.indexOf(simpleName, '$', 0, false);
            if (i == -1) {
                return simpleName;
            }
            // Step past the '$' itself. For "a$B", i becomes 2 and the result is "B".
            i++;
            return simpleName.substring(i, simpleName.length());
        }
        // Follows the same array rule as getQualifiedName, but with simple names and the fallback
        // "Array".
        if (clazz.isArray()) {
            Class componentType = clazz.getComponentType();
            if (componentType.isPrimitive()) {
                String mapped = ClassMapping.kotlinSimpleName(componentType.getName());
                if (mapped != null) {
                    name = mapped.concat("Array");
                }
            }
            if (name == null) {
                return "Array";
            }
            return name;
        }
        String mapped = ClassMapping.kotlinSimpleName(clazz.getName());
        if (mapped == null) {
            return clazz.getSimpleName();
        }
        return mapped;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the javaObjectType of each reference rather than the raw jClass fields.
        return obj instanceof ClassReference
                && ClassMapping.javaObjectType(this).equals(ClassMapping.javaObjectType((ClassReference) obj));
    }

    @Override
    public int hashCode() {
        // Hashes the same value that equals compares, so equal references get equal hash codes.
        return ClassMapping.javaObjectType(this).hashCode();
    }

    @Override
    public String toString() {
        // Always returns the Java class text followed by the fixed suffix.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
