/*
 * Checks that TrustedIssuerLookup picks an issuer whose key verifies the certificate's signature,
 * not just one whose subject name matches.
 */
package app.crypto;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import org.junit.Test;

public class TrustedIssuerLookupTest {
  /** Root, Intermediate (signed by Root), leaf.test (signed by Intermediate), and a self-signed
   *  stranger that carries the subject name "Intermediate" under another key. */
  private static X509Certificate[] chain() throws Exception {
    // chain.pem is loaded from the test class's own package, and its certificates are returned in
    // file order, which the index comments on chain() rely on.
    try (InputStream in = TrustedIssuerLookupTest.class.getResourceAsStream("chain.pem")) {
      return CertificateFactory.getInstance("X.509").generateCertificates(in)
          .toArray(new X509Certificate[0]);
    }
  }

  @Test
  public void findsTheIssuerWhoseKeyVerifies() throws Exception {
    X509Certificate[] c = chain();
    // The stranger comes first among the trusted certificates. The lookup still skips it for
    // leaf.test because its key does not verify, even though its name matches.
    IssuerLookup lookup = new TrustedIssuerLookup(c[3], c[0], c[1]);
    assertSame(c[1], lookup.findIssuer(c[2]));
    assertSame(c[0], lookup.findIssuer(c[1]));
  }

  @Test
  public void findsNoneForAStrangerOrAnUnknownName() throws Exception {
    X509Certificate[] c = chain();
    // The stranger matches by name but its key fails. Root has the right kind of key but not the
    // name leaf.test names as its issuer, so both lookups give null.
    assertNull(new TrustedIssuerLookup(c[3]).findIssuer(c[2]));
    assertNull(new TrustedIssuerLookup(c[0]).findIssuer(c[2]));
  }
}
