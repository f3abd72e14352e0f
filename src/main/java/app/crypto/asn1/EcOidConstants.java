/*
 * Gathers ASN.1 object identifiers as constants on an interface, whose fields Java makes public,
 * static and final. Most are built from two root identifiers by appending arcs with BouncyCastle's
 * branch, which returns a new identifier and leaves the root unchanged. Two are taken from
 * BouncyCastle's X9ObjectIdentifiers instead. Interface fields initialize in textual order, so
 * each root must be declared above the constants built on it.
 */
package app.crypto.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public interface EcOidConstants {

    /**
     * First root; each constant down to the two-arc group is one arc below it, so branch("1")
     * yields 1.3.132.0.1 and branch("22") yields 1.3.132.0.22.
     */
    ASN1ObjectIdentifier ecOidRoot = new ASN1ObjectIdentifier("1.3.132.0");
    ASN1ObjectIdentifier ecOidSect163k1 = ecOidRoot.branch("1");
    ASN1ObjectIdentifier ecOidSect163r1 = ecOidRoot.branch("2");
    ASN1ObjectIdentifier ecOidSect163r2 = ecOidRoot.branch("3");
    ASN1ObjectIdentifier ecOidSect193r1 = ecOidRoot.branch("4");
    ASN1ObjectIdentifier ecOidSect193r2 = ecOidRoot.branch("5");
    ASN1ObjectIdentifier ecOidSect233k1 = ecOidRoot.branch("6");
    ASN1ObjectIdentifier ecOidSect233r1 = ecOidRoot.branch("7");
    ASN1ObjectIdentifier ecOidSect239k1 = ecOidRoot.branch("8");
    ASN1ObjectIdentifier ecOidSect283k1 = ecOidRoot.branch("9");
    ASN1ObjectIdentifier ecOidSect283r1 = ecOidRoot.branch("10");
    ASN1ObjectIdentifier ecOidSect409k1 = ecOidRoot.branch("15");
    ASN1ObjectIdentifier ecOidSect409r1 = ecOidRoot.branch("16");
    ASN1ObjectIdentifier ecOidSect571k1 = ecOidRoot.branch("17");
    ASN1ObjectIdentifier ecOidSect571r1 = ecOidRoot.branch("22");

    /**
     * No arc under this root repeats, so no two of these constants compare equal.
     */
    ASN1ObjectIdentifier ecOidSecp192k1 = ecOidRoot.branch("23");
    ASN1ObjectIdentifier ecOidSecp192r1 = ecOidRoot.branch("24");
    ASN1ObjectIdentifier ecOidSecp224k1 = ecOidRoot.branch("25");
    ASN1ObjectIdentifier ecOidSecp224r1 = ecOidRoot.branch("26");
    ASN1ObjectIdentifier ecOidSecp256k1 = ecOidRoot.branch("27");
    ASN1ObjectIdentifier ecOidSecp256r1 = ecOidRoot.branch("28");
    ASN1ObjectIdentifier ecOidSecp384r1 = ecOidRoot.branch("29");
    ASN1ObjectIdentifier ecOidSecp521r1 = ecOidRoot.branch("30");

    /**
     * The Alt constants use arcs 31 to 33, which differ from the arcs of the same-named constants
     * above, so they are distinct identifiers.
     */
    ASN1ObjectIdentifier ecOidSect163k1Alt = ecOidRoot.branch("31");
    ASN1ObjectIdentifier ecOidSect163r1Alt = ecOidRoot.branch("32");
    ASN1ObjectIdentifier ecOidSect239k1Alt = ecOidRoot.branch("33");

    ASN1ObjectIdentifier ecOidSect113r1 = ecOidRoot.branch("34");
    ASN1ObjectIdentifier ecOidSect113r2 = ecOidRoot.branch("35");

    ASN1ObjectIdentifier ecOidSecp112r1 = ecOidRoot.branch("36");
    ASN1ObjectIdentifier ecOidSecp112r2 = ecOidRoot.branch("37");
    ASN1ObjectIdentifier ecOidSecp160r1 = ecOidRoot.branch("38");
    ASN1ObjectIdentifier ecOidSecp160r2 = ecOidRoot.branch("39");

    /**
     * These reuse identifiers from X9ObjectIdentifiers rather than branching from a root here.
     */
    ASN1ObjectIdentifier ecOidSecp160k1 = X9ObjectIdentifiers.prime192v1;

    ASN1ObjectIdentifier ecOidSecp256r1Alt = X9ObjectIdentifiers.prime256v1;

    ASN1ObjectIdentifier ecOidSecpBase = new ASN1ObjectIdentifier("1.3.132.1");

    /**
     * Constants under the second root take two arcs each, because branch accepts a dotted string:
     * "11.0" gives 1.3.132.1.11.0.
     */
    ASN1ObjectIdentifier ecOidSecp112r1Sub = ecOidSecpBase.branch("11.0");
    ASN1ObjectIdentifier ecOidSecp112r2Sub = ecOidSecpBase.branch("11.1");
    ASN1ObjectIdentifier ecOidSecp160r1Sub = ecOidSecpBase.branch("11.2");
    ASN1ObjectIdentifier ecOidSecp160r2Sub = ecOidSecpBase.branch("11.3");
    ASN1ObjectIdentifier ecOidSecp192r1Sub = ecOidSecpBase.branch("14.0");
    ASN1ObjectIdentifier ecOidSecp224r1Sub = ecOidSecpBase.branch("14.1");
    ASN1ObjectIdentifier ecOidSecp256r1Sub = ecOidSecpBase.branch("14.2");
    ASN1ObjectIdentifier ecOidSecp384r1Sub = ecOidSecpBase.branch("14.3");
    ASN1ObjectIdentifier ecOidSecpSub15_0 = ecOidSecpBase.branch("15.0");

    ASN1ObjectIdentifier ecOidSecp160k1Sub = ecOidSecpBase.branch("15.1");
    ASN1ObjectIdentifier ecOidSecp192k1Sub = ecOidSecpBase.branch("15.2");
    ASN1ObjectIdentifier ecOidSecp224k1Sub = ecOidSecpBase.branch("15.3");
    ASN1ObjectIdentifier ecOidSecp256k1Sub = ecOidSecpBase.branch("16.0");
    ASN1ObjectIdentifier ecOidSecp160r2Alt = ecOidSecpBase.branch("16.1");
    ASN1ObjectIdentifier ecOidSecp192r1Alt = ecOidSecpBase.branch("16.2");
    ASN1ObjectIdentifier ecOidSecp224r1Alt = ecOidSecpBase.branch("16.3");
}
