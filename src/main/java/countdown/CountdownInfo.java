package countdown;

import java.util.Random;

/** Message payload of Activity_main's countdown handler (androidx.appcompat.app.f_2 kind 3). */
public class CountdownInfo {
    public String message;
    public int days;
    public Random random;
}
