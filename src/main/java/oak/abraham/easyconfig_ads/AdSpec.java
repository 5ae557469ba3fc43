/*
 * Holds one ad source: its network type, ad unit id and a percentage probability, set through
 * chained setters that return the same object; AdsModule builds these from remote config values
 * and defaults.
 */
package oak.abraham.easyconfig_ads;

public class AdSpec {
    public enum Type { FACEBOOK, APPLOVIN, OGURY }

    private long probability;
    private String adUnitId;
    private Type type = null;

    public AdSpec() {
    }

    public AdSpec setType(String typeString) {
        // argument checking
        if (typeString == null || typeString.isEmpty()) {
            throw new IllegalArgumentException("missing type parameter!");
        }
        // Matching ignores case, and any other string starting with f or F, such as "fb", becomes
        // FACEBOOK.
        if (typeString.toLowerCase().equals(Type.APPLOVIN.name().toLowerCase())) {
            this.type = Type.APPLOVIN;
        } else if (typeString.toLowerCase().equals(Type.OGURY.name().toLowerCase())) {
            this.type = Type.OGURY;
        } else if (typeString.toLowerCase().charAt(0) == 'f') {
            this.type = Type.FACEBOOK;
        } else {
            throw new IllegalArgumentException("type argument is not recognized!");
        }
        return this;
    }

    public AdSpec setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public AdSpec setProbability(long probability) {
        this.probability = probability;
        return this;
    }

    public long getProbability() {
        return probability;
    }

    public Type getType() {
        return type;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isValid() {
        // A spec needs a type, and a Facebook spec also needs an ad unit id.
        return type != null && (type != Type.FACEBOOK || adUnitId != null);
    }
}
