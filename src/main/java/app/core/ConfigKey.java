package app.core;

/**
 * Keys of the secrets that SecretStore reads from native code; the ordinal selects the secret.
 */
public enum ConfigKey {
    RC_APP_KEY,
    ADS_APP_SECRET
}
