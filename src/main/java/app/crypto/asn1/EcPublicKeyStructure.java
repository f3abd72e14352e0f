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

public class EcPublicKeyStructure
        extends n_2 {
    private u_2 sequence;

    /**
     * Wraps the sequence as given; getKey later assumes entry 1 holds the key bytes.
     */
    public EcPublicKeyStructure(u_2 sequence) {
        this.sequence = sequence;
    }

    public EcPublicKeyStructure(BigInteger key, e_2 arrangement) {
        this(key, null, arrangement);
    }

    public EcPublicKeyStructure(BigInteger key, P_2 publicKey, e_2 arrangement) {
        // Unlike the private structure, no target byte length is passed here.
        byte[] bytes = zb.b_2.b(key);

        f_2 v = new f_2(4);
        // The version and the key bytes go first, because getKey depends on the key sitting at
        // index 1.
        v.a(new l_2(1L));
        v.a(new Z_2(bytes));

        if (arrangement != null) {
            v.a(new i0_2(true, 0, arrangement));
        }

        if (publicKey != null) {
            v.a(new i0_2(true, 1, publicKey));
        }

        sequence = new d0_2(v);
    }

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
        p_2 octs = (p_2) sequence.H(1);
        // The bytes are read as unsigned, so a leading high bit does not make the value negative.
        return new BigInteger(1, octs.H());
    }

    public P_2 getParameters() {
        return (P_2) getTaggedObject(1);
    }
}
