package c.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity under the generated name the old build gave it.
 */
public class h extends AppCompatActivity {
}
