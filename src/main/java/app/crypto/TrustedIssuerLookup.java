/*
 * Resolves a certificate's issuer from a fixed set of CA certificates. The constructor indexes
 * them by subject name. findIssuer picks the candidates whose subject equals the certificate's
 * issuer name and returns the first, in input order, whose public key verifies the certificate's
 * signature. It returns null when no name matches or no key verifies.
 */
package app.crypto;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerLookup implements IssuerLookup {
    /**
     * Keyed by subject name. Each set keeps certificates sharing that subject in the order they
     * were given, so lookups try them in that order.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject;

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X509Certificate result;
        search: {
            X500Principal issuer = cert.getIssuerX500Principal();
            // The name lookup narrows the search, but a name match alone is not enough; the
            // signature check below decides.
            Set<X509Certificate> candidates = this.certsBySubject.get(issuer);
            if (candidates != null) {
                Iterator<X509Certificate> iterator = candidates.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        result = null;
                        break;
                    }

                    X509Certificate candidate = iterator.next();

                    // The candidate is the issuer only if its key verifies the certificate's signature
                    boolean verified;
                    try {
                        PublicKey key = candidate.getPublicKey();
                        cert.verify(key);
                        verified = true;
                    } catch (Exception e) {
                        verified = false;
                    }

                    if (verified) {
                        result = candidate;
                        break search;
                    }
                }
            } else {
                // No CA has a subject equal to this issuer name, so the result is null.
                result = null;
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing rest on the subject map alone, so two lookups built from the same
        // certificates compare equal.
        return this == other || other instanceof TrustedIssuerLookup && Intrinsics.areEqual(((TrustedIssuerLookup) other).certsBySubject, this.certsBySubject);
    }

    @Override
    public int hashCode() {
        return this.certsBySubject.hashCode();
    }

    public TrustedIssuerLookup(X509Certificate... caCerts) {
        Map<X500Principal, Set<X509Certificate>> bySubject = new LinkedHashMap<>();
        int count = caCerts.length;

        for (int i = 0; i < count; ++i) {
            X509Certificate caCert = caCerts[i];
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> certs = bySubject.get(subject);
            // The first certificate seen for a subject creates its set. Adding a certificate equal
            // to one already present leaves the set unchanged.
            if (certs == null) {
                certs = new LinkedHashSet<>();
                bySubject.put(subject, certs);
            }

            certs.add(caCert);
        }

        this.certsBySubject = bySubject;
    }
}
