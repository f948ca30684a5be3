/*
 * Builds a string one character at a time through chained calls and returns it from illuminate.
 * Each instance keeps its own text, starting empty. Apart from illuminate, every method appends
 * exactly one character: one of three symbols, a decimal digit, or an ASCII letter in either case.
 * Each such method returns the same instance, so the order of calls is the order of characters.
 * illuminate returns the text without clearing it, so later appends keep extending the same value.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

/**
 * Has a public constructor, so each caller builds its own instance and two instances never share
 * text.
 */
public final class StringObfuscator {
    /**
     * Holds the characters appended so far; only the append methods change it, and nothing resets
     * it.
     */
    private java.lang.String obfuscatedString = "";

    /**
     * Reading does not reset the text: after a() then b() this returns "ab", and a further c()
     * makes the next read "abc".
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String illuminate() {
        return obfuscatedString;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator equal() {
        obfuscatedString = obfuscatedString + "=";
        return this;
    }

    /**
     * Each append builds a new String by concatenation, so a value of n characters takes n calls,
     * and each call copies the text built so far.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator exclamation() {
        obfuscatedString = obfuscatedString + "!";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator forwardSlash() {
        obfuscatedString = obfuscatedString + "/";
        return this;
    }

    /**
     * Digits are added as characters, not numbers: int1().int0() gives "10", and leading zeros are
     * kept, so int0().int7() gives "07".
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int0() {
        obfuscatedString = obfuscatedString + "0";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int1() {
        obfuscatedString = obfuscatedString + "1";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int2() {
        obfuscatedString = obfuscatedString + "2";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int3() {
        obfuscatedString = obfuscatedString + "3";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int4() {
        obfuscatedString = obfuscatedString + "4";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int5() {
        obfuscatedString = obfuscatedString + "5";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int6() {
        obfuscatedString = obfuscatedString + "6";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int7() {
        obfuscatedString = obfuscatedString + "7";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int8() {
        obfuscatedString = obfuscatedString + "8";
        return this;
    }

    /**
     * int0 through int9 cover every decimal digit, so any digit sequence can be produced with one
     * call per digit.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator int9() {
        obfuscatedString = obfuscatedString + "9";
        return this;
    }

    /**
     * Lower-case letters have one method each, from a() to z(); case matters, so a() adds 'a'
     * while A() adds 'A'.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator a() {
        obfuscatedString = obfuscatedString + "a";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator b() {
        obfuscatedString = obfuscatedString + "b";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator c() {
        obfuscatedString = obfuscatedString + "c";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator d() {
        obfuscatedString = obfuscatedString + "d";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator e() {
        obfuscatedString = obfuscatedString + "e";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator f() {
        obfuscatedString = obfuscatedString + "f";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator g() {
        obfuscatedString = obfuscatedString + "g";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator h() {
        obfuscatedString = obfuscatedString + "h";
        return this;
    }

    /**
     * Kinds can be mixed freely in one chain: a().int1().equal() reads back as "a1=".
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator i() {
        obfuscatedString = obfuscatedString + "i";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator j() {
        obfuscatedString = obfuscatedString + "j";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator k() {
        obfuscatedString = obfuscatedString + "k";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator l() {
        obfuscatedString = obfuscatedString + "l";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator m() {
        obfuscatedString = obfuscatedString + "m";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator n() {
        obfuscatedString = obfuscatedString + "n";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator o() {
        obfuscatedString = obfuscatedString + "o";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator p() {
        obfuscatedString = obfuscatedString + "p";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator q() {
        obfuscatedString = obfuscatedString + "q";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator r() {
        obfuscatedString = obfuscatedString + "r";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator s() {
        obfuscatedString = obfuscatedString + "s";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator t() {
        obfuscatedString = obfuscatedString + "t";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator u() {
        obfuscatedString = obfuscatedString + "u";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator v() {
        obfuscatedString = obfuscatedString + "v";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator w() {
        obfuscatedString = obfuscatedString + "w";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator x() {
        obfuscatedString = obfuscatedString + "x";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator y() {
        obfuscatedString = obfuscatedString + "y";
        return this;
    }

    /**
     * Last lower-case append; the upper-case methods that follow mirror this set letter for
     * letter.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator z() {
        obfuscatedString = obfuscatedString + "z";
        return this;
    }

    /**
     * Upper-case appends start here; A().a() gives "Aa", two distinct characters.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator A() {
        obfuscatedString = obfuscatedString + "A";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator B() {
        obfuscatedString = obfuscatedString + "B";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator C() {
        obfuscatedString = obfuscatedString + "C";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator D() {
        obfuscatedString = obfuscatedString + "D";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator E() {
        obfuscatedString = obfuscatedString + "E";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator F() {
        obfuscatedString = obfuscatedString + "F";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator G() {
        obfuscatedString = obfuscatedString + "G";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator H() {
        obfuscatedString = obfuscatedString + "H";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator I() {
        obfuscatedString = obfuscatedString + "I";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator J() {
        obfuscatedString = obfuscatedString + "J";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator K() {
        obfuscatedString = obfuscatedString + "K";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator L() {
        obfuscatedString = obfuscatedString + "L";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator M() {
        obfuscatedString = obfuscatedString + "M";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator N() {
        obfuscatedString = obfuscatedString + "N";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator O() {
        obfuscatedString = obfuscatedString + "O";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator P() {
        obfuscatedString = obfuscatedString + "P";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator Q() {
        obfuscatedString = obfuscatedString + "Q";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator R() {
        obfuscatedString = obfuscatedString + "R";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator S() {
        obfuscatedString = obfuscatedString + "S";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator T() {
        obfuscatedString = obfuscatedString + "T";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator U() {
        obfuscatedString = obfuscatedString + "U";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator V() {
        obfuscatedString = obfuscatedString + "V";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator W() {
        obfuscatedString = obfuscatedString + "W";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator X() {
        obfuscatedString = obfuscatedString + "X";
        return this;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator Y() {
        obfuscatedString = obfuscatedString + "Y";
        return this;
    }

    /**
     * Last append method; a character with no method here cannot be produced by a chain.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.StringObfuscator Z() {
        obfuscatedString = obfuscatedString + "Z";
        return this;
    }

    /**
     * A new instance holds no characters until an append method is called.
     */
    public StringObfuscator() {
        super();
    }
}
