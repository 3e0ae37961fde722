package base.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The screens that extend it are plain AppCompat activities. */
public class BaseActivity extends AppCompatActivity {
}
