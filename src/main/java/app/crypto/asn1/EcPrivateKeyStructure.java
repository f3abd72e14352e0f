/*
 * Builds and reads a DER sequence for an elliptic-curve private key: version 1, the key as an
 * octet string, then optional explicit [0] parameters and [1] public key. The public constructors
 * encode these fields, while getInstance wraps an existing sequence without checking its layout.
 * getKey reads by position and the other getters by tag number, so they rely on the element order
 * set here.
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

public class EcPrivateKeyStructure
        extends ASN1Object {
    private ASN1Sequence sequence;

    public EcPrivateKeyStructure(int orderBitLength, BigInteger key, ASN1Encodable arrangement) {
        this(orderBitLength, key, null, arrangement);
    }

    private EcPrivateKeyStructure(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the argument itself if it is already this type, null for null, and otherwise wraps
     * what ASN1Sequence.getInstance returns; that call throws for input it cannot read as a
     * sequence.
     */
    public static EcPrivateKeyStructure getInstance(Object obj) {
        if (obj instanceof EcPrivateKeyStructure) {
            return (EcPrivateKeyStructure) obj;
        }
        if (obj != null) {
            return new EcPrivateKeyStructure(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Scans elements in order and returns the content of the first tagged element with a matching
     * number, or null if none matches.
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

    /**
     * Reads position 1 as unsigned, so the leading zero padding added by the constructor does not
     * change the value.
     */
    public BigInteger getKey() {
        ASN1OctetString octs = (ASN1OctetString) sequence.getObjectAt(1);
        return new BigInteger(1, octs.getOctets());
    }

    public ASN1Primitive getParameters() {
        return getTaggedObject(0);
    }

    /**
     * Null when no [1] element exists; otherwise the tagged content must decode as a DERBitString
     * for the cast to succeed.
     */
    public DERBitString getPublicKey() {
        return (DERBitString) getTaggedObject(1);
    }

    public EcPrivateKeyStructure(int orderBitLength, BigInteger key, DERBitString publicKey, ASN1Encodable arrangement) {
        // Pads the key to the curve order's byte length: 256 bits gives (256+7)/8 = 32 bytes and
        // 521 gives 66; a key too long for that size makes BouncyCastle throw.
        byte[] bytes = BigIntegers.asUnsignedByteArray((orderBitLength + 7) / 8, key);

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
}
