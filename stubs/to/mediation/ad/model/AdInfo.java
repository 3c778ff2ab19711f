// Stand-in for the AnyThink/TopOn mediation SDK type that the code names to.mediation.ad.model.AdInfo
// (also called tosdk.core.common.api.AdInfo; mediation.network.core.api.AtAdInfo is this too):
// which network filled an ad.
package to.mediation.ad.model;

public class AdInfo {
    private final int type;
    private final String id;
    private final String name;

    public AdInfo(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "{type:" + type + ", id:" + id + ", name:" + name + "}";
    }
}
