package app.util

import android.net.Uri
import androidx.fragment.app.Fragment
import java.util.HashMap

object StringUtils {

    // Escala y desplaza un valor
    fun scaleAndOffset(value: Float, oldBase: Float, scale: Float, offset: Float): Float {
        // Example: value 5, oldBase 2, scale 3, offset 1 gives (3 * 3) + 1 = 10.
        return ((value - oldBase) * scale) + offset
    }

    // Hash de strings
    fun hashCombine(seed: String, offset: Int, multiplier: Int): Int {
        // Int overflow wraps silently. Example: "ab".hashCode() is 3105, so offset 1 and
        // multiplier 2 give 6212.
        return (seed.hashCode() + offset) * multiplier
    }

    // Concatenación de strings con Fragment + String
    fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String {
        // The fragment contributes its toString() text.
        return "$prefix$fragment$suffix"
    }

    // Concatenación de strings simple
    fun concatStrings(a: String, b: String): String {
        return "$a$b"
    }

    // Triple concatenación
    fun concatThree(a: String, b: String, c: String): String {
        return "$a$b$c"
    }

    // Concatenación con entero y char
    fun appendIntCharToString(builder: StringBuilder, value: Int, char: Char): String {
        // Appends to the caller's builder, so earlier content is kept and returned too.
        return builder.append(value).append(char).toString()
    }

    // Concatenación de dos strings usando StringBuilder
    fun appendTwoToString(builder: StringBuilder, a: String, b: String): String {
        return builder.append(a).append(b).toString()
    }

    // StringBuilder con un String
    fun newBuilderWith(first: String): StringBuilder {
        return StringBuilder().append(first)
    }

    // StringBuilder con String + Int
    fun newBuilderWithInt(a: String, intVal: Int, b: String): StringBuilder {
        return StringBuilder().append(a).append(intVal).append(b)
    }

    // StringBuilder con String + Int + String + Int + String
    fun newBuilderWithIntPair(a: String, int1: Int, b: String, int2: Int, c: String): StringBuilder {
        return StringBuilder().append(a).append(int1).append(b).append(int2).append(c)
    }

    // StringBuilder con dos strings
    fun newBuilderWithTwo(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    // StringBuilder con tres strings
    fun newBuilderWithThree(a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }

    // Guarda la posición de un carácter en el mapa y devuelve otro carácter
    fun putAndReturnChar(position: Int, map: HashMap<Char?, Int>, key: Char?, charVal: Char): Char? {
        // A repeated key overwrites its earlier position. A null key is accepted by HashMap.
        map[key] = position
        return charVal
    }

    // Para concatenación con String y Int
    fun concatStringInt(a: String, b: Int): String = "$a$b"

    // Para concatenación con String + Int + String
    fun concatStringIntString(a: String, b: Int, c: String): String = "$a$b$c"

    // Para concatenación con String + Int + String + Int
    fun concatStringIntStringInt(a: String, b: Int, c: String, d: Int): String =
        "$a$b$c$d"

    // Para concatenar String + Long
    fun concatStringLong(a: String, b: Long): String =
        "$a$b"

    // Para concatenar String + Uri
    fun concatStringUri(a: String, b: Uri): String =
        "$a$b"

}
