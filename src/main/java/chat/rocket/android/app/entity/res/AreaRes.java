/*
 * Response holding a nested object with one int area id, reached through getValue().getAreaid();
 * areaid stays 0 when it is never set.
 */
package chat.rocket.android.app.entity.res;

public class AreaRes extends BaseResult{

    private AreaIdInfo Value;

    public AreaIdInfo getValue() {
        return Value;
    }

    public void setValue(AreaIdInfo Value) {
        this.Value = Value;
    }

    public static class AreaIdInfo {

        private int areaid;

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }
    }
}
