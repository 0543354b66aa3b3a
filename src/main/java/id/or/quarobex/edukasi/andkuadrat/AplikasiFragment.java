/*
 * Shows a form where the user types integer coefficients a, b and c. The calculate button parses
 * them, builds an AkarKuadrat, and fills labels with the discriminant, both roots, the equation
 * written out, and two text classifications of the roots. Real roots are shown straight from
 * AkarKuadrat, while for a negative discriminant the fragment formats complex roots itself from
 * the coefficients. Parse failures and a zero a open a non-cancelable dialog whose OK clears every
 * output label. A clear button resets inputs and outputs, and a third button passes the raw input
 * strings in a Bundle to PenjelasanLangkahFragment and swaps it into the activity's container with
 * back-stack support.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AplikasiFragment extends Fragment
{
    /**
     * Output labels: a, b, c, x__2 and akhir together render the equation text, nilaiD shows the
     * discriminant, nilai_x1 and nilai_x2 the roots, value_jenis and value_sifat the root
     * classifications, and ket_i a note set only for complex roots; all are bound in onCreateView
     * and shared by the button listeners and dialog handlers.
     */
    TextView a, b, c, x__2, akhir, nilaiD, nilai_x1, nilai_x2, value_jenis, value_sifat, ket_i;
    /**
     * Input fields for the three coefficients, read as text on each click so the values typed at
     * that moment are used.
     */
    EditText nilaiVar_a, nilaiVar_b, nilaiVar_c;

    /**
     * Inflates the layout, binds the views to the fields, and installs three click listeners that
     * read and write those fields when pressed.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_aplikasi, container, false);

        a = v.findViewById(R.id.a);
        b = v.findViewById(R.id.b);
        c = v.findViewById(R.id.c);
        x__2 = v.findViewById(R.id.x__2);
        akhir = v.findViewById(R.id.akhir);
        nilaiVar_a = v.findViewById(R.id.nilaiVar_a);
        nilaiVar_b = v.findViewById(R.id.nilaiVar_b);
        nilaiVar_c = v.findViewById(R.id.nilaiVar_c);
        nilaiD = v.findViewById(R.id.nilaiD);
        nilai_x1 = v.findViewById(R.id.nilai_x1);
        nilai_x2 = v.findViewById(R.id.nilai_x2);

        value_jenis = v.findViewById(R.id.value_jenis);
        // The three classification labels start empty until a calculation fills them.
        value_jenis.setText("");
        value_sifat = v.findViewById(R.id.value_sifat);
        value_sifat.setText("");
        ket_i = v.findViewById(R.id.ket_i);
        ket_i.setText("");

        Button bt_calculate = v.findViewById(R.id.hitung);
        // Calculate handler: parsing, computation and all label updates run inside one try, and
        // parsing comes first, so a parse error stops before any label is changed.
        bt_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    int input_a, input_b, input_c;

                    // Integer.valueOf rejects empty text, decimals and values outside the int
                    // range with NumberFormatException, which the second catch turns into a
                    // dialog; for example "2.5" or an empty field ends there.
                    input_a = Integer.valueOf(nilaiVar_a.getText().toString());
                    input_b = Integer.valueOf(nilaiVar_b.getText().toString());
                    input_c = Integer.valueOf(nilaiVar_c.getText().toString());

                    // The object is built before the a==0 check; with a zero a the float division
                    // in its constructor yields infinite or NaN roots, which are not shown because
                    // the handler returns below.
                    AkarKuadrat K_Kuadrat = new AkarKuadrat(input_a, input_b, input_c);

                    // show() does not block, so the handler returns right after it and leaves the
                    // labels below unfilled. The dialog's OK clears them.
                    if (input_a == 0)
                    {
                        AlertDialog.Builder builderError = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                        builderError.setTitle("Kesalahan a=0");
                        builderError.setCancelable(false);
                        builderError.setMessage("Nilai variabel a tidak boleh 0!\nSilahkan Ulangi ...");
                        builderError.setNeutralButton("OK", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                a.setText(""); b.setText(""); c.setText(""); x__2.setText(""); akhir.setText("");
                                nilaiD.setText("");
                                nilai_x1.setText("");
                                nilai_x2.setText("");
                                value_jenis.setText("");
                                value_sifat.setText("");
                                ket_i.setText("");
                            }
                        });
                        builderError.show();
                        return;
                    }

                    // Covers both positive and zero discriminants; in the zero case x1 and x2 are
                    // equal, e.g. a=1, b=2, c=1 gives D=0.0 and both roots -1.0.
                    if (!(K_Kuadrat.determinan < 0))
                    {

                        nilaiD.setText(String.valueOf(K_Kuadrat.determinan));
                        nilai_x1.setText(String.valueOf(K_Kuadrat.x1));
                        nilai_x2.setText(String.valueOf(K_Kuadrat.x2));
                        ket_i.setText("");
                    }
                    else
                    {
                        // For a negative discriminant AkarKuadrat's roots are NaN, so the
                        // magnitude of the imaginary part is rebuilt here as sqrt(|D|) and divided
                        // by 2a in each branch below.
                        double akar_diskriminan = Math.sqrt(Math.abs(K_Kuadrat.determinan));

                        nilaiD.setText(String.valueOf(K_Kuadrat.determinan));
                        // Shows the explanatory string for complex results; the real branch above
                        // clears it so a note from an earlier complex result does not linger.
                        ket_i.setText(R.string.ket_i);

                        if (K_Kuadrat.nilaiB() == 0)
                        {
                            // With b=0 the real part is zero, so only ±sqrt(|D|)/(2a) with an i
                            // suffix is shown; e.g. a=1, b=0, c=4 gives D=-16.0, x1 "2.0 i" and x2
                            // "-2.0 i".
                            nilai_x1.setText(String.valueOf(akar_diskriminan/(2 * (K_Kuadrat.nilaiA()))) + " i");
                            double x2 = -(Math.sqrt(Math.abs(K_Kuadrat.determinan))) / (2 * K_Kuadrat.nilaiA());
                            nilai_x2.setText(String.valueOf(x2) + " i");
                        }
                        else
                        {
                            // The real part is -b/(2a), with the cast to float so an odd b is not
                            // truncated by integer division; e.g. a=1, b=2, c=5 gives D=-16.0, x1
                            // "-1.0 + 2.0 i" and x2 "-1.0 - 2.0 i".
                            nilai_x1.setText(String.valueOf(((float) K_Kuadrat.nilaiB() / (2 * K_Kuadrat.nilaiA())) * -1) + " + " + String.valueOf(akar_diskriminan/(2 * (K_Kuadrat.nilaiA()))) + " i");
                            nilai_x2.setText(String.valueOf(((float) K_Kuadrat.nilaiB() / (2 * K_Kuadrat.nilaiA())) * -1) + " - " + String.valueOf(akar_diskriminan/(2 * (K_Kuadrat.nilaiA()))) + " i");
                        }
                    }

                    // From here the equation text is rebuilt from the coefficients: a and x__2
                    // form the squared term, b the linear term, c the constant, and akhir the
                    // closing " = 0".
                    akhir.setText(" = 0");

                    // A leading coefficient of 1 is omitted and -1 becomes a bare minus sign; any
                    // other value is printed as its number, e.g. a=3 shows "3" before the
                    // squared-x string.
                    if (K_Kuadrat.nilaiA() == 0)
                    {
                        a.setText(""); x__2.setText("");
                    }
                    else if (K_Kuadrat.nilaiA() == 1)
                    {
                        a.setText(""); x__2.setText(R.string.x_kuadrat);
                    }
                    else if (K_Kuadrat.nilaiA() == -1)
                    {
                        a.setText("-"); x__2.setText(R.string.x_kuadrat);
                    }
                    else
                    {
                        a.setText(String.valueOf(K_Kuadrat.nilaiA())); x__2.setText(R.string.x_kuadrat);
                    }
                    // The linear term gets an explicit sign: 1 becomes "+ x", larger values such
                    // as 5 become "+ 5x", zero hides the term, and negatives go to the last
                    // branch.
                    if (K_Kuadrat.nilaiB() == 1)
                    {
                        b.setText("+ x");
                    }
                    else if (K_Kuadrat.nilaiB() > 1)
                    {
                        b.setText("+ " + String.valueOf(K_Kuadrat.nilaiB()) + "x");
                    }
                    else if (K_Kuadrat.nilaiB() == 0)
                    {
                        b.setText("");
                    }
                    else
                    {
                        // Drops the minus from the number's text and writes it as a separate
                        // operator, e.g. b=-3 gives "-3".substring(1) = "3" and the label "- 3x";
                        // b=-1 gives "- 1x".
                        b.setText("- " + String.valueOf(K_Kuadrat.nilaiB()).substring(1) + "x");
                    }

                    // The constant is formatted the same way without a variable: c=-7 becomes "-
                    // 7", c=4 becomes "+ 4", and c=0 leaves the label empty.
                    if (K_Kuadrat.nilaiC() < 0)
                    {
                        c.setText("- " + String.valueOf(K_Kuadrat.nilaiC()).substring(1));
                    }
                    else if (K_Kuadrat.nilaiC() >= 1)
                    {
                        c.setText("+ " + String.valueOf(K_Kuadrat.nilaiC()));
                    }
                    else if (K_Kuadrat.nilaiC() == 0)
                    {
                        c.setText("");
                    }
                    else
                    {
                        c.setText(String.valueOf(K_Kuadrat.nilaiB()));
                    }

                    // Classifies the roots by the sign of the discriminant, each case picking one
                    // text for value_jenis.
                    if (K_Kuadrat.determinan > 0)
                    {
                        // True when sqrt(D) comes out as a whole number, even or odd: for D=9 the
                        // root is 3.0 and (3.0-1) % 2 is 0, so the roots are labeled rational; for
                        // D=5 the root is about 2.236 and neither remainder is 0.
                        if (((Math.sqrt(K_Kuadrat.determinan)) % 2 == 0) || ((Math.sqrt(K_Kuadrat.determinan)-1) % 2 == 0))
                        {
                            value_jenis.setText("Akar Bilangan Rasional");
                        }
                        else
                        {
                            value_jenis.setText("Akar Real dan Berlainan");
                        }
                    }
                    else if (K_Kuadrat.determinan == 0)
                    {
                        // A zero discriminant means one repeated real root.
                        value_jenis.setText("Akar Real dan Sama");
                    }
                    else if (K_Kuadrat.determinan < 0)
                    {
                        value_jenis.setText("Akar Bilangan Imajiner");
                    }

                    // Sign relations between the roots are worked out only for real roots; the
                    // checks run in order and the first match wins, so b=0 (opposite roots) takes
                    // precedence over a==c (reciprocal roots).
                    if (K_Kuadrat.determinan >= 0)
                    {
                        if (K_Kuadrat.nilaiB() == 0)
                        {
                            value_sifat.setText("Akar-akarnya Berlawanan");
                        }
                        else if (K_Kuadrat.nilaiA() == K_Kuadrat.nilaiC())
                        {
                            value_sifat.setText("Akar-akarnya Berkebalikan");
                        }
                        else if (K_Kuadrat.nilaiC() == 0)
                        {
                            // Reached when c is 0: ax²+bx = x(ax+b), so one root is 0 and the
                            // other is -b/a.
                            value_sifat.setText("Salah satu akarnya = 0, akar lainnya = -(b/a)");
                        }
                        else if ((K_Kuadrat.nilaiC() / K_Kuadrat.nilaiA()) > 0)
                        {
                            // Uses the product of the roots, c/a, as an int quotient, where
                            // positive means same sign. When |c| < |a| the quotient truncates to 0
                            // and both tests fail, e.g. a=2, b=5, c=1 gives 1/2 = 0, so the float
                            // roots x1 and x2 are compared in the branches below instead.
                            value_sifat.setText("Akar-akarnya Bertanda Sama");
                        }
                        else if ((K_Kuadrat.nilaiC() / K_Kuadrat.nilaiA()) < 0)
                        {
                            value_sifat.setText("Akar-akarnya Bertanda Berbeda");
                        }
                        else if (K_Kuadrat.x1 == K_Kuadrat.x2)
                        {
                            // Equal roots, as with a zero discriminant, count as having the same
                            // sign.
                            value_sifat.setText("Akar-akarnya Bertanda Sama");
                        }
                        else if ((K_Kuadrat.x1 < 0 && K_Kuadrat.x2 < 0) || (K_Kuadrat.x1 > 0 && K_Kuadrat.x2 > 0))
                        {
                            value_sifat.setText("Akar-akarnya Bertanda Sama");
                        }
                        else if ((K_Kuadrat.x1 > 0 && K_Kuadrat.x2 < 0) || (K_Kuadrat.x1 < 0 && K_Kuadrat.x2 > 0))
                        {
                            value_sifat.setText("Akar-akarnya Bertanda Beda");
                        }
                        else
                        {
                            value_sifat.setText("Undefined");
                        }
                    }
                    else
                    {
                        // For a negative discriminant x1 and x2 are NaN, so no sign comparison is
                        // attempted and a fixed message is shown.
                        value_sifat.setText("Tidak dapat ditentukan sifat pada bilangan imaginer");
                    }
                }
                catch (NullPointerException e)
                {
                    // Each error dialog is non-cancelable so the only exit is OK, whose handler
                    // blanks every output label but leaves the input fields as typed.
                    AlertDialog.Builder builderError = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                    builderError.setTitle("Problem, Variabel kosong!");
                    builderError.setCancelable(false);
                    builderError.setMessage("Kesalahan : " + e.getMessage() + "\nAda data yang belum diisi\nSilahkan Ulangi ...");
                    builderError.setNeutralButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            a.setText(""); b.setText(""); c.setText(""); x__2.setText(""); akhir.setText("");
                            nilaiD.setText("");
                            nilai_x1.setText("");
                            nilai_x2.setText("");
                            value_jenis.setText("");
                            value_sifat.setText("");
                            ket_i.setText("");
                        }
                    });
                    builderError.show();
                }
                catch (NumberFormatException e)
                {
                    // Reached for empty, non-numeric, decimal or out-of-int-range input; the
                    // exception's message is appended to the dialog text.
                    AlertDialog.Builder builderError = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                    builderError.setTitle("Problem, Kesalahan Tipe Data!");
                    builderError.setCancelable(false);
                    builderError.setMessage("Kesalahan : " + e.getMessage() + "\nAnda hanya boleh memasukkan bilangan integer\nSilahkan Ulangi ...");
                    builderError.setNeutralButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            a.setText(""); b.setText(""); c.setText(""); x__2.setText(""); akhir.setText("");
                            nilaiD.setText("");
                            nilai_x1.setText("");
                            nilai_x2.setText("");
                            value_jenis.setText("");
                            value_sifat.setText("");
                            ket_i.setText("");
                        }
                    });
                    builderError.show();
                }
                catch (ArithmeticException e)
                {
                    AlertDialog.Builder builderError = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
                    builderError.setTitle("Kesalahan a=0");
                    builderError.setCancelable(false);
                    builderError.setMessage("Ingat!\nPada Persamaan Kuadrat nilai variabel a tidak boleh 0!\nSilahkan Ulangi ...");
                    builderError.setNeutralButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            a.setText(""); b.setText(""); c.setText(""); x__2.setText(""); akhir.setText("");
                            nilaiD.setText("");
                            nilai_x1.setText("");
                            nilai_x2.setText("");
                            value_jenis.setText("");
                            value_sifat.setText("");
                            ket_i.setText("");
                        }
                    });
                    builderError.show();
                }
            }
        });

        // Unlike the OK handlers of the error dialogs, clearing also empties the three coefficient
        // inputs.
        Button clr = v.findViewById(R.id.clear);
        clr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                a.setText(""); b.setText(""); c.setText(""); x__2.setText(""); akhir.setText("");
                nilaiVar_a.setText(""); nilaiVar_b.setText(""); nilaiVar_c.setText("");
                nilaiD.setText("");
                nilai_x1.setText("");
                nilai_x2.setText("");
                value_jenis.setText("");
                value_sifat.setText("");
                ket_i.setText("");
            }
        });

        // Sends the coefficients on as the raw input strings, unparsed, so no validation happens
        // on this path.
        Button detail = v.findViewById(R.id.btLangkah);
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String varA = nilaiVar_a.getText().toString();
                String varB = nilaiVar_b.getText().toString();
                String varC = nilaiVar_c.getText().toString();

                // Data yang akan dikirimkan ke PenjelasanLangkahFragment
                Bundle bundle = new Bundle();
                // The keys teksA, teksB and teksC tie these values to whatever reads this bundle;
                // renaming one here needs the same change on the reading side.
                bundle.putString("teksA", varA);
                bundle.putString("teksB", varB);
                bundle.putString("teksC", varC);

                PenjelasanLangkahFragment penjelasanFragment = new PenjelasanLangkahFragment();
                penjelasanFragment.setArguments(bundle);

                new WebAppInterface(getContext(), varA, varB, varC);

                // The same bundle is also set as this fragment's own arguments.
                setArguments(bundle);

                // Replaces whatever occupies fragment_container with the explanation fragment;
                // addToBackStack(null) lets the back button return to this form.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, penjelasanFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return v;
    }
}
