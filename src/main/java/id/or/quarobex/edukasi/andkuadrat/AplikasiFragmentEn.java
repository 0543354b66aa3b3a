/*
 * Solves a quadratic equation with integer coefficients typed into three fields, and shows the
 * rendered equation, the value of determinan, two roots and two English labels describing the
 * roots. onCreateView looks up every view into fields and wires three buttons. The calculate
 * listener parses the inputs, builds an AkarKuadrat and fills the outputs from its determinan, x1
 * and x2 fields and its nilaiA/B/C accessors. The clear listener empties everything, and the steps
 * listener hands the raw input text to a PenjelasanLangkahFragmentEn that replaces this one.
 * Errors during calculation appear in a modal dialog whose OK button clears the outputs.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class AplikasiFragmentEn extends Fragment
{
    /**
     * Input fields for the three coefficients; each must hold text that Integer.valueOf accepts,
     * or the calculate handler shows a data type error instead of results.
     */
    EditText nilaiVar_a, nilaiVar_b, nilaiVar_c;
    /**
     * Output views shared by all listeners: a, b, c, x__2 and akhir render the equation, the rest
     * show results and labels, and every reset path sets each of them to an empty string.
     */
    TextView a,b,c, x__2, akhir, nilaiD, nilai_x1, nilai_x2, value_jenis, value_sifat, ket_i;

    /**
     * Binds all views to the fields before registering the listeners, since the listeners run
     * later and only reach the views through those fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_aplikasi_en, container, false);

        a = view.findViewById(R.id.a_en);
        b = view.findViewById(R.id.b_en);
        c = view.findViewById(R.id.c_en);
        x__2 = view.findViewById(R.id.x__2_en);
        akhir = view.findViewById(R.id.akhir_en);

        nilaiVar_a = view.findViewById(R.id.nilaiVar_a_en);
        nilaiVar_b = view.findViewById(R.id.nilaiVar_b_en);
        nilaiVar_c = view.findViewById(R.id.nilaiVar_c_en);

        nilaiD = view.findViewById(R.id.nilaiD_en);
        nilai_x1 = view.findViewById(R.id.nilai_x1_en);
        nilai_x2 = view.findViewById(R.id.nilai_x2_en);

        // The three label views are emptied at creation, so they show nothing until a calculation
        // fills them.
        value_jenis = view.findViewById(R.id.value_jenis_en);
        value_jenis.setText("");
        value_sifat = view.findViewById(R.id.value_sifat_en);
        value_sifat.setText("");
        ket_i = view.findViewById(R.id.ket_i_en);
        ket_i.setText("");

        Button btHitung = view.findViewById(R.id.hitung_en);
        btHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Integer.valueOf throws NumberFormatException for empty text, decimals such
                    // as "2.5" or values beyond int range such as "3000000000", and the matching
                    // catch turns that into a dialog.
                    int nilaiA = Integer.valueOf(nilaiVar_a.getText().toString());
                    int nilaiB = Integer.valueOf(nilaiVar_b.getText().toString());
                    int nilaiC = Integer.valueOf(nilaiVar_c.getText().toString());

                    // The AkarKuadrat object is built before the a == 0 test, so an
                    // ArithmeticException raised in its constructor goes to the catch below rather
                    // than to this branch.
                    AkarKuadrat kuadrat = new AkarKuadrat(nilaiA, nilaiB, nilaiC);

                    // With a == 0 the handler shows a non-cancelable dialog and returns before
                    // writing any result; pressing OK empties every output view but keeps the
                    // inputs so they can be corrected.
                    if(nilaiA == 0)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                        builder.setTitle("Error a=0");
                        builder.setCancelable(false);
                        builder.setMessage("The Value of variable a cannot be 0!\nPlease repeat ...");
                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                a.setText("");
                                b.setText("");
                                c.setText("");
                                x__2.setText("");
                                akhir.setText("");
                                nilaiD.setText("");
                                nilai_x1.setText("");
                                nilai_x2.setText("");
                                value_jenis.setText("");
                                value_sifat.setText("");
                                ket_i.setText("");
                            }
                        });
                        builder.show();
                        return;
                    }

                    // A negative determinan yields a complex pair whose real part -b/(2a) and
                    // imaginary part sqrt(|determinan|)/(2a) are joined into text here rather than
                    // taken from x1 and x2.
                    if(kuadrat.determinan < 0)
                    {
                        nilaiD.setText(String.valueOf(kuadrat.determinan));
                        ket_i.setText(R.string.ket_i_en);

                        if (kuadrat.nilaiB() == 0)
                        {
                            // With b == 0 there is no real part, so the roots are plus and minus
                            // the imaginary part: a=1 with determinan -4 gives "1.0 i" and "-1.0
                            // i".
                            nilai_x1.setText(String.valueOf((Math.sqrt(Math.abs(kuadrat.determinan))/(kuadrat.nilaiA()*2)) + " i"));
                            nilai_x2.setText(String.valueOf((-Math.sqrt(Math.abs(kuadrat.determinan))/(kuadrat.nilaiA()*2)) + " i"));
                        }
                        else
                        {
                            // The float cast keeps the fraction of b/(2a); with a=1, b=2 and
                            // determinan -16 this is 1.0, and the two lines below print "-1.0 +
                            // 2.0 i" and "-1.0 - 2.0 i".
                            float xRiil = (float) kuadrat.nilaiB() / (kuadrat.nilaiA() * 2);

                            nilai_x1.setText(String.valueOf(xRiil*-1 + " + " + (Math.sqrt(Math.abs(kuadrat.determinan))/(kuadrat.nilaiA()*2)) + " i"));
                            nilai_x2.setText(String.valueOf((xRiil*-1 + " - " + ((Math.sqrt(Math.abs(kuadrat.determinan))/(kuadrat.nilaiA()*2)))) + " i"));
                        }

                    }
                    else
                    {
                        // For a zero or positive determinan the real roots come straight from the
                        // x1 and x2 fields, and the imaginary note is cleared.
                        nilaiD.setText(String.valueOf(kuadrat.determinan));
                        nilai_x1.setText(String.valueOf(kuadrat.x1));
                        nilai_x2.setText(String.valueOf(kuadrat.x2));
                        ket_i.setText("");
                    }

                    akhir.setText(" = 0");

                    // Renders the a term: coefficient 1 is left out and -1 is shown as a lone "-",
                    // both followed by the x_kuadrat string resource.
                    if (kuadrat.nilaiA() == 0)
                    {
                        a.setText("");
                        x__2.setText("");
                    }
                    else if (kuadrat.nilaiA() == 1)
                    {
                        a.setText("");
                        x__2.setText(R.string.x_kuadrat);
                    }
                    else if (kuadrat.nilaiA() == -1)
                    {
                        a.setText("-");
                        x__2.setText(R.string.x_kuadrat);
                    }
                    else
                    {
                        a.setText(String.valueOf(kuadrat.nilaiA()));
                        x__2.setText(R.string.x_kuadrat);
                    }

                    // Renders the b term with an explicit sign: b=1 gives "+ x", b=3 gives "+ 3x",
                    // b=0 hides it, and b=-3 drops the minus from "-3" through substring(1) to
                    // give "- 3x".
                    if (kuadrat.nilaiB() == 1)
                    {
                        b.setText("+ " + "x");
                    }
                    else if (kuadrat.nilaiB() > 1)
                    {
                        b.setText("+ " + String.valueOf(kuadrat.nilaiB()) + "x");
                    }
                    else if (kuadrat.nilaiB() == 0)
                    {
                        b.setText("");
                    }
                    else
                    {
                        b.setText("- " + String.valueOf(kuadrat.nilaiB()).substring(1) + "x");
                    }

                    // The c term follows the same sign scheme: c=-5 shows "- 5", c=5 shows "+ 5"
                    // and c=0 shows nothing.
                    if (kuadrat.nilaiC() < 0)
                    {
                        c.setText("- " + String.valueOf(kuadrat.nilaiC()).substring(1));
                    }
                    else if (kuadrat.nilaiC() >= 1)
                    {
                        c.setText("+ " + String.valueOf(kuadrat.nilaiC()));
                    }
                    else if (kuadrat.nilaiC() == 0)
                    {
                        c.setText("");
                    }
                    else
                    {
                        c.setText(String.valueOf(kuadrat.nilaiB()));
                    }

                    // Picks the kind of roots from the sign of determinan; for a positive value
                    // its square root is also tested for being a whole number.
                    if(kuadrat.determinan > 0)
                    {
                        // A square root that is even, or even after subtracting 1, is a whole
                        // number: determinan 9 gives 3 and 3-1=2, so the roots are labelled
                        // rational, while 8 gives about 2.83 and fails both tests.
                        if((Math.sqrt(kuadrat.determinan) % 2 == 0) || ((Math.sqrt(kuadrat.determinan)-1) % 2 == 0))
                        {
                            value_jenis.setText("The roots are rational numbers");
                        }
                        else
                        {
                            value_jenis.setText("The roots are real and different numbers");
                        }
                    }
                    else if(kuadrat.determinan == 0)
                    {
                        value_jenis.setText("The roots are real and twin numbers");
                    }
                    else if(kuadrat.determinan < 0)
                    {
                        value_jenis.setText("The roots are imaginary numbers");
                    }

                    // The property tests run in order and the first match wins, so b == 0 takes
                    // precedence over a == c, which takes precedence over c == 0, before the sign
                    // of c/a is used.
                    if (kuadrat.determinan >= 0)
                    {
                        if(kuadrat.nilaiB() == 0)
                        {
                            value_sifat.setText("The roots are opposite");
                        }
                        else if(kuadrat.nilaiA() == kuadrat.nilaiC())
                        {
                            value_sifat.setText("The roots are reversed");
                        }
                        else if(kuadrat.nilaiC() == 0)
                        {
                            value_sifat.setText("One root = 0, other = -(b/a)");
                        }
                        else if(((kuadrat.nilaiC()/kuadrat.nilaiA()) > 0)) {
                            value_sifat.setText("The roots are the same signed");
                        }
                        else if(((kuadrat.nilaiC()/kuadrat.nilaiA()) < 0))
                        {
                            value_sifat.setText("The roots are different signed");
                        }
                        else if(kuadrat.x1 == kuadrat.x2)
                        {
                            value_sifat.setText("The roots are the same signed");
                        }
                        else if((kuadrat.x1 < 0 && kuadrat.x2 < 0) || (kuadrat.x1 > 0 && kuadrat.x2 > 0))
                        {
                            value_sifat.setText("The roots are the same signed");
                        }
                        else if((kuadrat.x1 > 0 && kuadrat.x2 < 0) || (kuadrat.x1 < 0 && kuadrat.x2 > 0))
                        {
                            value_sifat.setText("The roots are different signed");
                        }
                        else
                        {
                            value_sifat.setText("Undefined");
                        }
                    }
                    else
                    {
                        // Imaginary roots get a fixed message instead of a sign property.
                        value_sifat.setText("It cannot be determined the properties of imaginary numbers");
                    }

                }
                catch (NullPointerException e)
                {
                    // Reports a NullPointerException from the try block with its message; like the
                    // other handlers, the dialog is non-cancelable and its OK button empties every
                    // output view but not the inputs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                    builder.setTitle("Problem, Variable null!");
                    builder.setCancelable(false);
                    builder.setMessage("Error : " + e.getMessage() + "\nThere is unfilled data\nPlease repeat ...");
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a.setText("");
                            b.setText("");
                            c.setText("");
                            x__2.setText("");
                            akhir.setText("");
                            nilaiD.setText("");
                            nilai_x1.setText("");
                            nilai_x2.setText("");
                            value_jenis.setText("");
                            value_sifat.setText("");
                            ket_i.setText("");
                        }
                    });
                    builder.show();

                }
                catch (NumberFormatException e)
                {
                    // Shown when one of the three inputs is not a valid int; e.getMessage()
                    // normally names the rejected text.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                    builder.setTitle("Problem, Data type error!");
                    builder.setCancelable(false);
                    builder.setMessage("Error : " + e.getMessage() + "\nYou are only permitted to input integer value\nPlease repeat ...");
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a.setText("");
                            b.setText("");
                            c.setText("");
                            x__2.setText("");
                            akhir.setText("");
                            nilaiD.setText("");
                            nilai_x1.setText("");
                            nilai_x2.setText("");
                            value_jenis.setText("");
                            value_sifat.setText("");
                            ket_i.setText("");
                        }
                    });
                    builder.show();
                }
                catch (ArithmeticException e)
                {
                    // Any ArithmeticException from the try block, the AkarKuadrat constructor
                    // included, is reported with the same a=0 wording as the explicit check above.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                    builder.setTitle("Error a=0");
                    builder.setCancelable(false);
                    builder.setMessage("Warning!\nIn Quadratic Equation, the value of variable a cannot be 0!\nPlease repeat the data input ...");
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a.setText("");
                            b.setText("");
                            c.setText("");
                            x__2.setText("");
                            akhir.setText("");
                            nilaiD.setText("");
                            nilai_x1.setText("");
                            nilai_x2.setText("");
                            value_jenis.setText("");
                            value_sifat.setText("");
                            ket_i.setText("");
                        }
                    });
                    builder.show();
                }
            }
        });

        // Clear empties the inputs as well as every output, unlike the OK buttons of the error
        // dialogs, which leave the inputs in place.
        Button btClear = view.findViewById(R.id.clear_en);
        btClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.setText("");
                b.setText("");
                c.setText("");
                x__2.setText("");
                akhir.setText("");
                nilaiVar_a.setText("");
                nilaiVar_b.setText("");
                nilaiVar_c.setText("");
                nilaiD.setText("");
                nilai_x1.setText("");
                nilai_x2.setText("");
                value_jenis.setText("");
                value_sifat.setText("");
                ket_i.setText("");
            }
        });

        Button btLangkah = view.findViewById(R.id.btLangkah_en);
        btLangkah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is not parsed or checked here, so empty or non-numeric input is
                // passed on to the next screen as typed.
                String teksA = nilaiVar_a.getText().toString();
                String teksB = nilaiVar_b.getText().toString();
                String teksC = nilaiVar_c.getText().toString();

                Bundle bundle = new Bundle();
                bundle.putString("teksA", teksA);
                bundle.putString("teksB", teksB);
                bundle.putString("teksC", teksC);

                Fragment fragment = new PenjelasanLangkahFragmentEn();
                fragment.setArguments(bundle);

                // WebAppInterface is constructed with the context and the same three texts; the
                // instance is not stored in this fragment.
                new WebAppInterface(getContext(), teksA, teksB, teksC);

                setArguments(bundle);

                // Replacing the container and adding the transaction to the back stack lets Back
                // return to this fragment; getActivity() must be non-null, so the fragment has to
                // be attached when the button is clicked.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container_en, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return view;
    }

}
