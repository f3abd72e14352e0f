/*
 * Checks that EcPublicKeyStructure returns the curve identifier it was built with as its
 * parameters, both with and without a public key bit string.
 */
package crypto

import app.crypto.asn1.EcPublicKeyStructure
import java.math.BigInteger
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERBitString
import org.junit.Assert.assertEquals
import org.junit.Test

class EcKeyStructureTest {

    @Test
    fun thePublicStructureGivesItsArrangementAsParameters() {
        val curve = ASN1ObjectIdentifier("1.2.840.10045.3.1.7")
        assertEquals(curve, EcPublicKeyStructure(BigInteger.TEN, curve).getParameters())
        assertEquals(curve, EcPublicKeyStructure(BigInteger.TEN, DERBitString(byteArrayOf(4, 1)), curve).getParameters())
    }
}
