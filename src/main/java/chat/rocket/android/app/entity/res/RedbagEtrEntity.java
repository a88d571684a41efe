/*
 * Plain holder of two ints, role and sp_effects, both set in the single constructor and changeable
 * later through setters.
 */
package chat.rocket.android.app.entity.res;

public class RedbagEtrEntity {

    private int role;
    private int sp_effects;

    public RedbagEtrEntity(int role, int sp_effects) {
        this.role = role;
        this.sp_effects = sp_effects;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getSp_effects() {
        return sp_effects;
    }

    public void setSp_effects(int sp_effects) {
        this.sp_effects = sp_effects;
    }
}
