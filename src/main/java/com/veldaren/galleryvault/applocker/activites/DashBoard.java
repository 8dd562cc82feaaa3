/*
 * A calculator screen that also serves as first-time PIN setup. Once the "checker" preference is
 * 1, onCreate sends the user straight to PinCheckerActivity; otherwise it wires all sixteen keys
 * to onClick. Digit keys raise operandCount, operator keys set operatorPending, and equals uses
 * those two counters to choose what to do. With an operator pending it evaluates the displayed
 * text through evaluateExpression. With exactly four digits and no operator it treats them as a
 * PIN, asks for it twice and saves it on a match.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.StringUtils;

import com.veldaren.galleryvault.applocker.R;

public class DashBoard extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shows results, "Error" and the "Enter Again" prompt.
     */
    public TextView displayView;
    /**
     * Holds the keys typed so far; equals reads its text both for arithmetic and as the PIN.
     */
    public TextView secondaryDisplay;
    /**
     * Stays 0 until a first four-digit PIN is taken, then becomes 1; nothing in this class sets it
     * back to 0.
     */
    public int pinEntryStage = 0;
    public SharedPreferences prefs,prefsAlt;
    public SharedPreferences.Editor prefsEditor;
    public String firstPin;
 /**
  * Counts digit presses since the last reset, not operands: typing 12 + 3 leaves it at 3.
  */
 public int operandCount = 0;
 /**
  * Set to 1 once any operator key is pressed; while it is set, equals does arithmetic and never
  * PIN handling.
  */
 public int operatorPending = 0;
 /**
  * Equals works from secondaryDisplay's text. This field is cleared by CE and reused inside
  * evaluateExpression as the rebuilt token string.
  */
 public String expression;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        displayView = findViewById(R.id.display);

        // All three calls name the same file in private mode, and getSharedPreferences returns one
        // shared instance per name, so both editors write to the same store.
        prefs = getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);
        prefsAlt = getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);
        prefsEditor = prefsAlt.edit();
        prefs = getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);

        // checker becomes 1 only after a PIN has been confirmed, so setup is skipped. In this
        // branch no keys are wired and this activity is not finished.
        if (prefs.getInt("checker", 0) == 1) {
            startActivity(new Intent(DashBoard.this, PinCheckerActivity.class));
        } else {
            prefsAlt = getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);
            prefsEditor = prefsAlt.edit();
            secondaryDisplay = findViewById(R.id.display2);
            Button number9 = (Button) findViewById(R.id.button9);
            Button number8 = (Button) findViewById(R.id.button8);
            Button number7 = (Button) findViewById(R.id.button7);
            Button number6 = (Button) findViewById(R.id.button6);
            Button number5 = (Button) findViewById(R.id.button5);
            Button number4 = (Button) findViewById(R.id.button4);
            Button number3 = (Button) findViewById(R.id.button3);
            Button number2 = (Button) findViewById(R.id.button2);
            Button number1 = (Button) findViewById(R.id.button1);
            Button number0 = (Button) findViewById(R.id.button0);
            Button divCalculate = (Button) findViewById(R.id.button_divide);
            Button mulCalculate = (Button) findViewById(R.id.button_multiply);
            Button subCalculate = (Button) findViewById(R.id.button_substract);
            Button addCalculate = (Button) findViewById(R.id.button_plus);
            Button ceCalculate = (Button) findViewById(R.id.button_ce);
            Button equalCalculate = (Button) findViewById(R.id.button_equals);

            number9.setOnClickListener(this);
            number8.setOnClickListener(this);
            number7.setOnClickListener(this);
            number6.setOnClickListener(this);
            number5.setOnClickListener(this);
            number4.setOnClickListener(this);
            number3.setOnClickListener(this);
            number2.setOnClickListener(this);
            number1.setOnClickListener(this);
            number0.setOnClickListener(this);
            divCalculate.setOnClickListener(this);
            mulCalculate.setOnClickListener(this);
            subCalculate.setOnClickListener(this);
            addCalculate.setOnClickListener(this);
            ceCalculate.setOnClickListener(this);
            equalCalculate.setOnClickListener(this);

            expression = "";



            SharedPreferences.Editor editor = prefs.edit();

        }
    }


    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task that shares its affinity,
        // so Back leaves the app instead of returning to an earlier screen.
        finishAffinity();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_divide:
                // Operator keys only record the operator; the arithmetic happens at equals.
                expression = StringUtils.startExpression(secondaryDisplay, " / ").append(expression).append(" / ").toString();
                operatorPending = 1;
                break;
            case R.id.button_multiply:
                expression = StringUtils.startExpression(secondaryDisplay, " * ").append(expression).append(" * ").toString();
                operatorPending = 1;
                break;
            case R.id.button_plus:
                expression = StringUtils.startExpression(secondaryDisplay, " + ").append(expression).append(" + ").toString();
                operatorPending = 1;
                break;
            case R.id.button_substract:
                expression = StringUtils.startExpression(secondaryDisplay, " - ").append(expression).append(" - ").toString();
                operatorPending = 1;
                break;
            // pinEntryStage and firstPin survive CE, so after a first PIN entry the next four
            // digits are still treated as the repeat.
            case R.id.button_ce:
                displayView.setText("");
                secondaryDisplay.setText("");
                expression = "";
                operandCount = 0;
                operatorPending = 0;
                break;
            case R.id.button_equals:
                SharedPreferences.Editor editor = prefs.edit();

                // An operator anywhere in the input makes equals evaluate it, even if exactly four
                // digits were typed.
                if (operatorPending==1){

                String expressionDisplayed = secondaryDisplay.getText().toString();
                String expressionToValidate = expressionDisplayed;
                // A leading space means the first key was an operator. A leading "/" or "*" has no
                // left operand and shows Error; a leading "+" is dropped and a leading "-" joins the
                // first number. Only that leading operator is rewritten.
                if (expressionDisplayed.startsWith(" ")){
                    String operand = String.valueOf(expressionDisplayed.charAt(1));
                    if (operand.contains("/") || operand.contains("*")){
                        displayView.setText("Error");
                        operandCount = 0;
                        operatorPending = 0;
                        return;
                    }

                    if (operand.contains("+")){
                        expressionToValidate = expressionDisplayed.replaceFirst(" \\+ ","");
                    }if (operand.contains("-")){
                        expressionToValidate = expressionDisplayed.replaceFirst(" - ","-");
                    }
                }

                // Both counters are cleared afterwards, so the next digits start a fresh count.
                evaluateExpression(expressionToValidate);
                operandCount = 0;
                operatorPending = 0;
                return;
                    }

                // PIN handling needs exactly four digit presses. With three or five, equals does
                // nothing and keeps the count, so after five presses only CE brings it back to a
                // usable value.
                if (operandCount == 4) {
                    operandCount = 0;

                    if (pinEntryStage == 0) {
                        pinEntryStage = 1;
                        // The PIN is the whole display text, e.g. "1234".
                        firstPin= secondaryDisplay.getText().toString();
                        secondaryDisplay.setText("");
                        displayView.setText("Enter Again");
                    } else if (secondaryDisplay.getText().toString().equals(firstPin)) {
                        // checker = 1 makes onCreate skip setup next time. pin_code, written
                        // through the other editor to the same file, keeps the confirmed PIN.
                        editor.putInt("checker", 1);
                        editor.commit();
                        editor.apply();
                        Log.e("value", "pin confirmed");
                        prefsEditor.putString("pin_code", firstPin);
                        prefsEditor.commit();
                        prefsEditor.apply();
                        // This activity is not finished, so it stays under PinCheckerActivity.
                        startActivity(new Intent(DashBoard.this, PinCheckerActivity.class));
                    } else {
                        // Only the displays are cleared: the stage stays at 1 and firstPin is
                        // kept, so the next four digits are checked against the same first entry.
                        secondaryDisplay.setText("");
                        displayView.setText("");
                        Toast.makeText(DashBoard.this, "Wrong pin", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.button0:
                // Each digit raises the count by one, whatever the digit.
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "0"), expression, "0");
                operandCount ++;
                break;
            case R.id.button1:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "1"), expression, "1");
                operandCount ++;
                break;
            case R.id.button2:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "2"), expression, "2");
                operandCount ++;
                break;
            case R.id.button3:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "3"), expression, "3");
                operandCount ++;
                break;
            case R.id.button4:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "4"), expression, "4");
                operandCount ++;
                break;
            case R.id.button5:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "5"), expression, "5");
                operandCount ++;
                break;
            case R.id.button6:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "6"), expression, "6");
                operandCount ++;
                break;
            case R.id.button7:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "7"), expression, "7");
                operandCount ++;
                break;
            case R.id.button8:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "8"), expression, "8");
                operandCount ++;
                break;
            case R.id.button9:
                expression = StringUtils.concat(StringUtils.startExpression(secondaryDisplay, "9"), expression, "9");
                operandCount ++;
                break;
        }
    }
    // Applies * and / first, then + and -, and repeats until a single token is left; an expression
    // that a pass cannot reduce, or a result past the int range, shows Error
    public final void evaluateExpression(String expression) {
        // Each recursive round also resets the digit count.
        operandCount = 0;
        // split drops trailing empty strings, so "24 " becomes ["24"], and a one-token array is
        // shown as the result.
        String[] expressionTokens = expression.split(" ");

        if (expressionTokens.length>1){
        int val1=0;
            for (int i =0;i<expressionTokens.length;i++){
                try {
                    // Integer division truncates toward zero: 7 / 2 gives 3.
                    if (expressionTokens[i].contains("/")){
                        int val2= Integer.parseInt(expressionTokens[i-1]);
                        int val3 = Integer.parseInt(expressionTokens[i+1]);
                        if (val3 == 0){
                            System.out.println("Not allowed");
                            displayView.setText("Error");
                            return;
                        }
                        val1 = val2/val3;

                        // Used operands become " " placeholders and the result takes the
                        // operator's slot. An operation next to one already reduced in the same
                        // pass then fails to parse a placeholder, is skipped by the generic catch
                        // and waits for the next round. So "12 + 3 * 4" becomes "12 + 12 " after
                        // this round and "24 " after the next.
                        expressionTokens[i-1] = " ";
                        expressionTokens[i] = String.valueOf(val1);
                        expressionTokens[i+1] = " ";

                    }if (expressionTokens[i].contains("*")){
                        int val2= Integer.parseInt(expressionTokens[i-1]);
                        int val3 = Integer.parseInt(expressionTokens[i+1]);

                        val1 = Math.multiplyExact(val2, val3);
                        expressionTokens[i-1] = " ";
                        expressionTokens[i] = String.valueOf(val1);
                        expressionTokens[i+1] = " ";
                    }

                }catch (ArithmeticException e){
                    // The result is past the int range.
                    displayView.setText("Error");
                    return;
                }catch (Exception e){
                    // A parse failure, such as an operand past the int range or a missing
                    // neighbour, only skips that operator; the no-progress check below then turns
                    // a stuck input into Error.
                    System.out.println(e);
                }
            }

            // The second pass handles + and - from left to right, with the same placeholder rule.
            for (int i =0;i<expressionTokens.length;i++){
                try {
                    if (expressionTokens[i].contains("+")){
                        int val2= Integer.parseInt(expressionTokens[i-1]);
                        int val3 = Integer.parseInt(expressionTokens[i+1]);

                        val1 = Math.addExact(val2, val3);

                        expressionTokens[i-1] = " ";
                        expressionTokens[i] = String.valueOf(val1);
                        expressionTokens[i+1] = " ";

                    }if (expressionTokens[i].contains("-")){
                        int val2= Integer.parseInt(expressionTokens[i-1]);
                        int val3 = Integer.parseInt(expressionTokens[i+1]);

                        val1 = Math.subtractExact(val2, val3);
                        expressionTokens[i-1] = " ";
                        expressionTokens[i] = String.valueOf(val1);
                        expressionTokens[i+1] = " ";
                    }
                }catch (ArithmeticException e){
                    // The result is past the int range.
                    displayView.setText("Error");
                    return;
                }catch (Exception e){
                    System.out.println(e);
                }
            }
            // Joins the tokens that are not placeholders, each followed by one space.
            this.expression = "";
            for (String s:expressionTokens){
                // Reference comparison works here because every placeholder is the same interned "
                // " literal, while split on " " never yields a " " token.
                if (s!=" ") {
                    this.expression = StringUtils.concat(new StringBuilder(), this.expression, s);
                    this.expression = StringUtils.concat(new StringBuilder(), this.expression, " ");
                }
            }


            // nothing could be reduced, so another pass would never end
            if (this.expression.equals(expression)) {
                displayView.setText("Error");
                return;
            }
            // Recurses on the rebuilt string until one token is left or a round changes nothing.
            evaluateExpression(this.expression);
        }else {
            displayView.setText(expressionTokens[0]);
        }
    }
}
