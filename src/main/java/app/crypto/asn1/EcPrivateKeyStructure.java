package app.crypto.asn1;

import R9.A_2;
import R9.P_2;
import R9.Z_2;
import R9.d0_2;
import R9.e_2;
import R9.f_2;
import R9.i0_2;
import R9.l_2;
import R9.n_2;
import R9.p_2;
import R9.t_2;
import R9.u_2;

import java.math.BigInteger;
import java.util.Enumeration;

public class EcPrivateKeyStructure
        extends n_2 {
    private u_2 sequence;

    /**
     * Same as the four-argument form with no public key, so no entry tagged 1 is written.
     */
    public EcPrivateKeyStructure(int orderBitLength, BigInteger key, e_2 arrangement) {
        this(orderBitLength, key, null, arrangement);
    }

    private EcPrivateKeyStructure(u_2 sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the argument itself when it already has this type and null for null. Any other input
     * is converted and wrapped.
     */
    public static EcPrivateKeyStructure getInstance(Object obj) {
        if (obj instanceof EcPrivateKeyStructure) {
            return (EcPrivateKeyStructure) obj;
        }
        if (obj != null) {
            return new EcPrivateKeyStructure(u_2.G(obj));
        }

        return null;
    }

    /**
     * Scans in order and returns the first tagged entry with this number, or null if none matches.
     */
    private t_2 getTaggedObject(int tagno) {
        for (Enumeration e = sequence.I(); e.hasMoreElements(); ) {
            e_2 obj = (e_2) e.nextElement();

            if (obj instanceof A_2) {
                A_2 tag = (A_2) obj;
                if (tag.I() == tagno) {
                    return tag.H().d();
                }
            }
        }
        return null;
    }

    @Override
    public t_2 d() {
        return sequence;
    }

    public BigInteger getKey() {
        // Entry 1 must hold the key bytes; they are read as unsigned, so the result is never
        // negative.
        p_2 octs = (p_2) sequence.H(1);
        return new BigInteger(1, octs.H());
    }

    public t_2 getParameters() {
        return getTaggedObject(0);
    }

    public P_2 getPublicKey() {
        return (P_2) getTaggedObject(1);
    }

    public EcPrivateKeyStructure(int orderBitLength, BigInteger key, P_2 publicKey, e_2 arrangement) {
        // The byte length is the order bit length rounded up to whole bytes: 256 bits gives 32,
        // 521 gives 66.
        byte[] bytes = zb.b_2.a((orderBitLength + 7) / 8, key);

        // getKey reads index 1, so the version 1 and the key bytes must be added before anything
        // else.
        f_2 v = new f_2(4);
        v.a(new l_2(1L));
        v.a(new Z_2(bytes));

        // Optional tagged entries come after the fixed ones, tag 0 before tag 1.
        if (arrangement != null) {
            v.a(new i0_2(true, 0, arrangement));
        }

        if (publicKey != null) {
            v.a(new i0_2(true, 1, publicKey));
        }

        sequence = new d0_2(v);
    }
}
