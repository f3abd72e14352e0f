package app.crypto.asn1;

import R9.o_2;

public interface EcOidConstants {

    /**
     * Interface fields are static final and initialise in declaration order. This root must stay
     * above every field built from it, or the forward reference fails to compile.
     */
    o_2 ecOidRoot = new o_2("1.3.132.0");
    o_2 ecOidSect163k1 = ecOidRoot.F("1");
    o_2 ecOidSect163r1 = ecOidRoot.F("2");
    o_2 ecOidSect163r2 = ecOidRoot.F("3");
    o_2 ecOidSect193r1 = ecOidRoot.F("4");
    o_2 ecOidSect193r2 = ecOidRoot.F("5");
    o_2 ecOidSect233k1 = ecOidRoot.F("6");
    o_2 ecOidSect233r1 = ecOidRoot.F("7");
    o_2 ecOidSect239k1 = ecOidRoot.F("8");
    o_2 ecOidSect283k1 = ecOidRoot.F("9");
    o_2 ecOidSect283r1 = ecOidRoot.F("10");
    /**
     * The arcs skip 11 to 14 and 18 to 21, so look values up by field, not by position.
     */
    o_2 ecOidSect409k1 = ecOidRoot.F("15");
    o_2 ecOidSect409r1 = ecOidRoot.F("16");
    o_2 ecOidSect571k1 = ecOidRoot.F("17");
    o_2 ecOidSect571r1 = ecOidRoot.F("22");

    o_2 ecOidSecp192k1 = ecOidRoot.F("23");
    o_2 ecOidSecp192r1 = ecOidRoot.F("24");
    o_2 ecOidSecp224k1 = ecOidRoot.F("25");
    o_2 ecOidSecp224r1 = ecOidRoot.F("26");
    o_2 ecOidSecp256k1 = ecOidRoot.F("27");
    o_2 ecOidSecp256r1 = ecOidRoot.F("28");
    o_2 ecOidSecp384r1 = ecOidRoot.F("29");
    o_2 ecOidSecp521r1 = ecOidRoot.F("30");

    o_2 ecOidSect163k1Alt = ecOidRoot.F("31");
    o_2 ecOidSect163r1Alt = ecOidRoot.F("32");
    o_2 ecOidSect239k1Alt = ecOidRoot.F("33");

    o_2 ecOidSect113r1 = ecOidRoot.F("34");
    o_2 ecOidSect113r2 = ecOidRoot.F("35");

    o_2 ecOidSecp112r1 = ecOidRoot.F("36");
    o_2 ecOidSecp112r2 = ecOidRoot.F("37");
    o_2 ecOidSecp160r1 = ecOidRoot.F("38");
    o_2 ecOidSecp160r2 = ecOidRoot.F("39");

    /**
     * These two come from another constants class, not from either root declared here.
     */
    o_2 ecOidSecp160k1 = ua.o_2.U3;

    o_2 ecOidSecp256r1Alt = ua.o_2.a4;

    /**
     * This second root must also precede its users; each arc string below has two components, such
     * as "11.0".
     */
    o_2 ecOidSecpBase = new o_2("1.3.132.1");

    o_2 ecOidSecp112r1Sub = ecOidSecpBase.F("11.0");
    o_2 ecOidSecp112r2Sub = ecOidSecpBase.F("11.1");
    o_2 ecOidSecp160r1Sub = ecOidSecpBase.F("11.2");
    o_2 ecOidSecp160r2Sub = ecOidSecpBase.F("11.3");
    o_2 ecOidSecp192r1Sub = ecOidSecpBase.F("14.0");
    o_2 ecOidSecp224r1Sub = ecOidSecpBase.F("14.1");
    o_2 ecOidSecp256r1Sub = ecOidSecpBase.F("14.2");
    o_2 ecOidSecp384r1Sub = ecOidSecpBase.F("14.3");
    o_2 ecOidSecpSub15_0 = ecOidSecpBase.F("15.0");

    o_2 ecOidSecp160k1Sub = ecOidSecpBase.F("15.1");
    o_2 ecOidSecp192k1Sub = ecOidSecpBase.F("15.2");
    o_2 ecOidSecp224k1Sub = ecOidSecpBase.F("15.3");
    o_2 ecOidSecp256k1Sub = ecOidSecpBase.F("16.0");
    o_2 ecOidSecp160r2Alt = ecOidSecpBase.F("16.1");
    o_2 ecOidSecp192r1Alt = ecOidSecpBase.F("16.2");
    o_2 ecOidSecp224r1Alt = ecOidSecpBase.F("16.3");
}
