// Stand-in for Play services' Api (not served by any registry here): a named API with the
// builder of its clients and their key.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    private final String name;
    private final AbstractClientBuilder<?, O> clientBuilder;

    /**
     * The client key is dropped here, though Play services' Api keeps it.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public String getName() {
        return name;
    }

    public AbstractClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    /** The options an API's clients are built with. */
    public interface ApiOptions {
    }

    /** A client of an API. */
    public interface Client {
    }

    /** Identifies the clients of one API. */
    public static final class ClientKey<C extends Client> {
    }

    /** Builds a client from the API's options. */
    public abstract static class AbstractClientBuilder<C extends Client, O extends ApiOptions> {
        /**
         * Only the options are passed here, while Play services' buildClient also takes a Context,
         * a Looper, ClientSettings and connection listeners.
         */
        public abstract C buildClient(O options);
    }
}
