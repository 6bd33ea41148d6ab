// Stands for Media3's extension loader's constructor supplier (package-private there), which the tree's merged dispatchers implement.
package extraction

import java.lang.reflect.Constructor

interface ExtractorSupplier {
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class, IllegalAccessException::class,
        java.lang.reflect.InvocationTargetException::class)
    fun getExtractorConstructor(): Constructor<*>?
}
