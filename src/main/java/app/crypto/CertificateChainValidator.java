/*
 * Abstract contract: given a certificate chain and host name, return a certificate list.
 */
package app.crypto;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainValidator {
    public abstract List<Certificate> validate(List<? extends Certificate> chain, String host);
}
