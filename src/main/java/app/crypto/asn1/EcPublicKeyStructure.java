/*
 * Uses the same layout as the private key structure: a version 1 integer, the key as an octet
 * string, then optional explicit [0] and [1] tagged elements. The sequence constructor wraps its
 * argument without checks, so getKey and getParameters assume that layout.
 */
package app.crypto.asn1;

import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.util.Enumeration;

public class EcPublicKeyStructure
        extends ASN1Object {
    private ASN1Sequence sequence;

    public EcPublicKeyStructure(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    public EcPublicKeyStructure(BigInteger key, ASN1Encodable arrangement) {
        this(key, null, arrangement);
    }

    public EcPublicKeyStructure(BigInteger key, DERBitString publicKey, ASN1Encodable arrangement) {
        // Uses the minimal unsigned length rather than a fixed one, so the key 255 becomes the
        // single byte 0xFF.
        byte[] bytes = BigIntegers.asUnsignedByteArray(key);

        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(1L));
        v.add(new DEROctetString(bytes));

        if (arrangement != null) {
            v.add(new DERTaggedObject(true, 0, arrangement));
        }

        if (publicKey != null) {
            v.add(new DERTaggedObject(true, 1, publicKey));
        }

        sequence = new DERSequence(v);
    }

    /**
     * Returns the inner object of the first element tagged tagno, or null when none matches.
     */
    private ASN1Primitive getTaggedObject(int tagno) {
        for (Enumeration e = sequence.getObjects(); e.hasMoreElements(); ) {
            ASN1Encodable obj = (ASN1Encodable) e.nextElement();

            if (obj instanceof ASN1TaggedObject) {
                ASN1TaggedObject tag = (ASN1TaggedObject) obj;
                if (tag.getTagNo() == tagno) {
                    return tag.getObject().toASN1Primitive();
                }
            }
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return sequence;
    }

    public BigInteger getKey() {
        // Throws if position 1 is missing or is not an octet string.
        ASN1OctetString octs = (ASN1OctetString) sequence.getObjectAt(1);
        return new BigInteger(1, octs.getOctets());
    }

    public ASN1Primitive getParameters() {
        return getTaggedObject(0);
    }
}
